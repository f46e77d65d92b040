/*
 * Routes a click to one of two actions chosen by kind, using three untyped constructor arguments
 * whose types depend on that kind, so a mismatched pairing fails with a cast error only when
 * clicked. Kind 0 marks a chat read, redraws its row and hands it on. Kind 1 opens the contract
 * text in a web view and logs the event.
 */
package app.chat.view

import android.content.Intent
import android.view.View
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.register.view.WebViewActivity

/**
 * The clicks of MessageClickListener that the app uses (its other branches belong to another
 * version): kind 0 opens a chat of the list, kind 1 shows the checkout's contract.
 */
class ChatClickActions(private val first: Any, private val second: Any, private val third: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val feeds = this.first as ChatInterface
                val adapter = this.second as ChatListAdapter
                val holder = this.third as ChatListAdapter.ChatViewHolder
                // Captured before readMessage() runs, so onChatClick gets the unread state from
                // before the click: an unReadMessage of 3 passes true.
                val unreadChatMsgBefore = feeds.unReadMessage > 0
                feeds.readMessage()

                // The holder's current adapter position is used, so the redraw reaches the clicked
                // row even after the list has shifted.
                adapter.notifyItemChanged(holder.adapterPosition)
                adapter.onChatClick(feeds, unreadChatMsgBefore)
            }
            1 -> {
                val activity = this.first as CheckoutActivity
                val htmlContent = this.second as String
                val title = this.third as String
                activity.startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra("WEBVIEW_HTML_CONTENT", htmlContent)
                        .putExtra("WEBVIEW_TITLE", title)
                )
                activity.viewModel.tracker.trackEvents(
                    "ct_Upgrade_Detalhes-do-plano_Link-contrato",
                    "upgrade-detalhes-do-plano",
                    "link:contrato-de-assinatura"
                )
            }
            else -> throw IllegalStateException("ChatClickActions has no action $kind")
        }
    }
}
