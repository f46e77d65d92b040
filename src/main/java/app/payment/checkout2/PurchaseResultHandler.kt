/*
 * Acts on a subscription check that returned a response, and tracks the success event first in
 * every case.
 */
package app.payment.checkout2

import app.subscribe.model.CanSubscribeResponse
import com.melratra.app.feature.payment.view.CheckoutActivity

class PurchaseResultHandler(private val activity: CheckoutActivity) : (CanSubscribeResponse) -> Unit {

    override fun invoke(response: CanSubscribeResponse) {
        activity.viewModel.trackEvent("ct_Success_Can_Subscribe")
        // An eligible user goes on to sendReceipt with loading still shown. Otherwise loading is
        // hidden and the response's modal, if present, is shown with a button that finishes the
        // checkout; a null modal shows nothing.
        if (response.canSubscribe) {
            activity.viewModel.sendReceipt()
        } else {
            activity.hideLoading()
            response.modal?.let {
                activity.showAlertDialog(
                    title = it.title,
                    message = it.text,
                    buttonText = it.button.label,
                    clickListener = CloseActivityClickListener(
                        activity,
                        1
                    )
                )
            }
        }
    }
}
