/*
 * Takes a yes/no result about the user's acknowledgement. On true, it logs an analytics event and
 * shows an alert built from three string resources. On false, it runs a
 * CheckAcknowledgePurchaseRequest for the activity's view model.
 */
package app.payment.checkout2

import br.com.melratra.app.vagas.empregos.R
import app.payment.checkout.CheckAcknowledgePurchaseRequest
import com.melratra.app.feature.payment.view.CheckoutActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AccountAckHandler(private val activity: CheckoutActivity) : Function1<Boolean, Unit> {
    override fun invoke(hasUserAck: Boolean) {
        if (hasUserAck) {
            activity.viewModel.trackEvent("ct_Two_Account_Google")
            val title = activity.getString(R.string.title_user_has_ack)
            val message = activity.getString(R.string.msg_user_has_ack)
            val buttonText = activity.getString(R.string.button_text_understand)
            activity.showAlertDialog(title, message, buttonText, ClickActionListener(activity, 1))
        } else {
            // The request is launched in viewModelScope, so invoke returns at once, and the work
            // is cancelled if the view model is cleared before it finishes.
            activity.viewModel.viewModelScope.launch { CheckAcknowledgePurchaseRequest(activity.viewModel).execute() }
        }
    }
}
