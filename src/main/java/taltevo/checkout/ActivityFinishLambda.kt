/*
 * Zero-argument callback that finishes the checkout activity it was given.
 */
package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity

class ActivityFinishLambda(val activity: TalteVoCheckoutActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }

}
