/*
 * Tracks a checkout error, hides the loading indicator and shows the error text in an indefinite
 * snackbar with a StartupListeners action; it matches CanSubscribeErrorHandler except for the
 * event name.
 */
package app.payment.checkout2

import app.help.popup.Duration
import app.startup.StartupListeners
import com.melratra.app.feature.payment.view.CheckoutActivity

class CheckoutErrorHandler(private val activity: CheckoutActivity) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        activity.viewModel.trackEvent("ct_Error_Checkout")
        activity.hideLoading()
        activity.showSnackbarWithAction(
            errorMessage,
            Duration.INDEFINITE,
            StartupListeners(2, activity)
        )
    }
}
