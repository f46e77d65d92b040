/*
 * Fills the checkout screen when a CheckoutModel arrives. It requests subscriptions and links the
 * contract terms text. It installs a PlanAdapter over the plans and marks the plan flagged
 * selected in both the view model and the adapter. It then reveals the title, the terms checkbox
 * and the plan button.
 */
package app.payment.checkout2

import app.checkout.model.CheckoutModel
import app.help.popup.LinkTextHelper
import app.text.links.visible
import app.errors.StatusActionRunnable
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class CheckoutLoadedHandler(private val activity: CheckoutActivity) : (CheckoutModel) -> Unit {

    override fun invoke(checkoutModel: CheckoutModel) {
        activity.viewModel.getSubscriptions()

        // The terms link is set only when a subscription contract exists; tapping it runs
        // StatusActionRunnable with the contract content and label.
        checkoutModel?.consents?.subscriptionContract?.let {
            val content = it.content
            val label = it.label

            LinkTextHelper.setClickableHtml(
                view = activity.binding.termsAndCondition,
                htmlText = activity.getString(R.string.promotional_plans_terms_and_conditions, label),
                colorId = R.color.new_ui_blue,
                showUnderline = true,
                onClick = StatusActionRunnable(content, activity, label)
            )
        }

        val adapter = PlanAdapter(
            checkoutModel.plans,
            PlanSelectedHandler(activity)
        )

        activity.planAdapter = adapter
        activity.binding.recyclerView.adapter = adapter

        // At least one plan must have selected set, or first throws NoSuchElementException; with
        // several, the earliest wins.
        val selectedPlan = checkoutModel.plans.first { it.selected }
        activity.viewModel.selectPlan(selectedPlan)

        adapter.selectedPlan = selectedPlan
        // Rebinds every row after selectedPlan changes.
        adapter.notifyDataSetChanged()

        activity.binding.counterView.text = checkoutModel.title
        activity.binding.checkAgreeWithTerms.visible()
        activity.binding.btnSelectPlan.visible()
    }
}
