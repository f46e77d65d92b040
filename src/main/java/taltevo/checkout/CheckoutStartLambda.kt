package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity

/**
 * Reads the activity's view model on each call, so it uses the current instance rather than one
 * captured at construction.
 */
class CheckoutStartLambda(val activity: TalteVoCheckoutActivity) : Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.viewModel
        // Starts the checkout block in the view model's scope
        viewModel.getBillingProducts()
    }

}
