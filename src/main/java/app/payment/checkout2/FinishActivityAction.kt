/*
 * A no-argument callback that finishes the checkout activity.
 */
package app.payment.checkout2

import com.melratra.app.feature.payment.view.CheckoutActivity

class FinishActivityAction(private val activity: CheckoutActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
