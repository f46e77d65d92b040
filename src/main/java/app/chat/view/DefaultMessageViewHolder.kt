package app.chat.view

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.ui.components.melratra.dateview.DateView
import app.image.request.daysBetween

/**
 * A plain message of the conversation (candidate's own answers and messages without a recruiter
 * card): its text and how many days ago it was sent; no date hides the date view.
 */
open class DefaultMessageViewHolder(view: View) : MessageViewHolder(view) {

    private val dateView: DateView = view.findViewById(R.id.chat_message_date)

    override fun bind(message: MessageInterface) {
        super.bind(message)
        val date = message.messageDate
        if (date == null) {
            dateView.visibility = View.INVISIBLE
        } else {
            dateView.setDate(date.daysBetween(), true)
            dateView.visibility = View.VISIBLE
        }
    }
}
