/*
 * One object serves two callbacks. As a HelpPopup listener, it sets a click listener on a checkout
 * screen's title. As an Rx Action, it forwards the status and a message to the chat screen's
 * handleMessageAction with no chat. Which role works depends on the owner and payload it was built
 * with.
 */
package app.errors

import app.chat.view.ChatClickActions
import app.help.popup.HelpPopup
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.payment.view.CheckoutActivity
import io.reactivex.functions.Action

class StatusActionRunnable(
    private val status: String,
    private val owner: Any,
    private val payload: Any,
) : Action, HelpPopup.ActionListener {

    /**
     * Valid only when owner is a CheckoutActivity and payload is a String; otherwise the
     * casts throw ClassCastException.
     */
    override fun onPopupAction() {
        val activity = owner as CheckoutActivity
        activity.binding.titleView.setOnClickListener(
            ChatClickActions(activity, status, payload, 1)
        )
    }

    /**
     * run requires owner to be a ChatPresenter and payload a MessageInterface; any other types
     * throw ClassCastException.
     */
    override fun run() {
        val presenter = owner as ChatPresenter
        val messageInterface = payload as MessageInterface
        presenter.view?.handleMessageAction(null, status, messageInterface)
    }
}
