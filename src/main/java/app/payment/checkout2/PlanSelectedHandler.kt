/*
 * The callback that CheckoutLoadedHandler gives to PlanAdapter; it forwards a chosen plan to the
 * view model as the selection.
 */
package app.payment.checkout2

import app.checkout.model.Plan
import com.melratra.app.feature.payment.view.CheckoutActivity

class PlanSelectedHandler(private val activity: CheckoutActivity) : (Plan) -> Unit {

    override fun invoke(plan: Plan) {
        activity.viewModel.selectPlan(plan)
    }
}
