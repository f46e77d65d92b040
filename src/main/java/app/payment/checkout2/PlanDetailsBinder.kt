/*
 * Rebinds the plan detail area for a plan: the pre-footer title and text, the benefits subtitle,
 * one inflated row per benefit item, and the button label from ctaText.
 */
package app.payment.checkout2

import android.view.LayoutInflater
import android.widget.TextView
import app.checkout.model.Plan
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class PlanDetailsBinder(private val activity: CheckoutActivity) : (Plan) -> Unit {

    override fun invoke(plan: Plan) {
        with(activity.binding) {
            with(plan.preFooter) {
                footerView.text = title
                descriptionView.text = text
            }
            subtitleView.text = plan.benefits.title
            val advantages = plan.benefits.items
            // Cleared first so that switching plans replaces the rows instead of appending to
            // them; a plan with three benefit items leaves exactly three rows.
            container.removeAllViews()
            advantages.forEach { advantage ->
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.view_advantage,
                    container,
                    false
                )
                // The !! makes a view_advantage layout without advantageDescription fail at once.
                val descriptionView: TextView = view.findViewById<TextView>(R.id.advantageDescription)!!
                descriptionView.text = advantage
                container.addView(view)
            }

            btnSelectPlan.text = plan.ctaText
        }
    }
}
