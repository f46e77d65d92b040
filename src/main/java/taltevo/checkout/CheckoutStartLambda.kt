package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import com.skydoves.balloon.a_2
import viewmodel.CheckoutLaunchBlock

/**
 * Reads the activity's view model on each call, so it uses the current instance rather than one
 * captured at construction.
 */
class CheckoutStartLambda(val activity: TalteVoCheckoutActivity) : Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.viewModel
        // Starts the checkout block in the view model's scope
        a_2.B(a_2.x(viewModel), null, null, CheckoutLaunchBlock(viewModel, null), 3)
    }

}
