/*
 * Handles a failed subscription check by tracking it, hiding the loading indicator and showing the
 * error text in an indefinite snackbar that carries a StartupListeners action.
 */
package app.payment.checkout2

import app.help.popup.Duration
import app.startup.StartupListeners
import com.melratra.app.feature.payment.view.CheckoutActivity

class CanSubscribeErrorHandler(private val activity: CheckoutActivity) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        activity.viewModel.trackEvent("ct_Error_Can_Subscribe")
        activity.hideLoading()
        activity.showSnackbarWithAction(
            errorMessage,
            Duration.INDEFINITE,
            StartupListeners(2, activity)
        )
    }
}
