/*
 * Hides the activity's loading state and opens PaymentSuccessActivity through navigateTo. When a
 * plan is selected, it passes that plan's trackName as an extra.
 */
package app.payment.checkout2

import android.os.Bundle
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import app.checkout.model.trackName

class PaymentSuccessNavigator(private val activity: CheckoutActivity) : Function1<Boolean, Unit> {
    override fun invoke(isUpgraded: Boolean) {
        activity.hideLoading()
        val extras = Bundle()
        val plan = activity.viewModel.selectedPlan.value
        if (plan != null) {
            // With no selected plan the bundle goes out empty, so the receiver must handle a
            // missing trackName.
            extras.putString("trackName", plan.trackName())
        }
        activity.navigateTo(
            PaymentSuccessActivity::class.java,
            true,
            extras
        )
    }
}
