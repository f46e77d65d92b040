package app.chat.view

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.messages.domain.MessageInterface

/**
 * A row of the chat conversation. The base form serves messages of an unknown kind: it shows the
 * message's text (HTML) in chat_message_text when the row has one.
 */
open class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context
        get() = itemView.context

    open fun bind(message: MessageInterface) {
        itemView.findViewById<TextView>(R.id.chat_message_text)?.text =
            Html.fromHtml(message.messageContent.orEmpty())
    }
}
