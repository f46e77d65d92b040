/*
 * Zero-argument callback that closes the given checkout activity by calling finish.
 */
package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity

class CheckoutExitLambda(val activity: TalteVoCheckoutActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
