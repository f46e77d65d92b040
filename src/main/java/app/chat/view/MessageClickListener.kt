/*
 * Runs one of four click actions chosen by kind. The three captured values are cast to the types
 * that action needs only when the click happens, so a value of the wrong type throws a
 * ClassCastException then rather than at construction. Kind 0 marks a chat as read and reports it,
 * 1 opens an HTML page and logs an event, 2 selects a choice option, and any other kind confirms a
 * month and year picker.
 */
package app.chat.view

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton
import choice.ChoiceOption
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.ui.MelratraSingleChoiceSelector
import picker.MonthYearPickerDialog

// Shared click listener; kind selects which action runs with the captured values.
class MessageClickListener(private val first: Any, private val second: Any, private val third: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val feeds = this.first as ChatInterface
                val adapter = this.second as ChatListAdapter
                val holder = this.third as ChatListAdapter.ChatViewHolder
                // Taken before readMessage so onChatClick learns whether the chat had unread
                // messages before the click; for example, unReadMessage of 2 gives true and 0
                // gives false.
                val unreadChatMsgBefore = feeds.unReadMessage > 0
                feeds.readMessage()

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
            2 -> MelratraSingleChoiceSelector.selectOption(
                this.first as RadioButton,
                this.second as MelratraSingleChoiceSelector,
                this.third as ChoiceOption
            )
            else -> {
                val dlg = this.first as MonthYearPickerDialog
                val np1 = this.second as NumberPicker
                val np2 = this.third as NumberPicker
                // The listener gets the two picker values in this order, with a null view and 0 as
                // the last argument. The dialog is dismissed only after the listener returns.
                dlg.listener.onDateSet(null, np1.value, np2.value, 0)
                dlg.dismissInternal(false, false)
            }
        }
    }
}
