/*
 * A RecyclerView adapter that shows a fixed list of plans as radio rows. onBindViewHolder fills
 * each row from its Plan: name, optional flag, total price and optional saving. It checks the
 * radio when the plan equals selectedPlan, then colours the row either black or gray by the
 * radio's state. Clicks on the radio and on the whole row go to listener objects built with the
 * holder and the plan. After selectedPlan changes, refresh or updateSelection must be called so
 * every row is bound again.
 */
package app.payment.checkout2

import android.graphics.Typeface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ActionClickListener
import app.base.JobClickListener
import app.databinding.RadioOptionBaseBinding
import br.com.melratra.app.vagas.empregos.R
import app.checkout.model.Plan
import app.text.links.setGrayColor
import app.text.links.visible

class PlanAdapter(
    private val plans: List<Plan>,
    val onPlanSelected: (Plan) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is compared by equality in onBindViewHolder. While it is null, no radio is set there,
     * so each row keeps whatever checked state its recycled view already had.
     */
    var selectedPlan: Plan? = null

    val onPlanClick: (Plan) -> Unit get() = onPlanSelected

    /** Redraws every row, so each shows the current selection. */
    fun refresh() = notifyDataSetChanged()

    fun updateSelection() = refresh()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RadioOptionBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_plan_new, parent, false, null
        )
        return PlanController(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val plan = plans[position]
        // The cast holds because onCreateViewHolder creates a PlanController for every view type.
        val controller = holder as PlanController

        controller.binding.apply {
            detailView.text = plan.name.text
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // colour field of a plan must be a valid colour such as "#RRGGBB".
            detailView.setBackgroundColor(Color.parseColor(plan.cardBackgroundColor))
            detailView.setTypeface(null, Typeface.BOLD)

            // Rows are recycled, so the label is hidden explicitly when there is no flag;
            // otherwise a reused row could show the previous plan's flag.
            plan.flag?.let { flag ->
                labelView.visible()
                labelView.text = flag.text
            } ?: run {
                labelView.visibility = View.GONE
            }
            detailView.setTextColor(Color.parseColor(plan.name.color))
            
            val totalPrice = plan.price.total
            valueView.text = totalPrice.label
            // For example, value "10.00" and paymentCondition "monthly" give "10.00 monthly".
            hintView.text = totalPrice.value + " " + totalPrice.paymentCondition
            hintView.setTypeface(null, Typeface.BOLD)
            
            plan.price.saving?.apply {
                footerView.text = label
                footerView.setTypeface(null, Typeface.BOLD)
                captionView.text = value
                captionView.setTypeface(null, Typeface.BOLD)
            } ?: run {
                footerView.text = ""
                captionView.text = ""
            }
            
            // Saving colours are applied before the branch below, and the unchecked branch then
            // overrides them with gray.
            controller.applyPlanColors(plan)
            selectedPlan?.let { currentSelectedPlan ->
                optionRadio.isChecked = plan == currentSelectedPlan
            }

            // The listener is set on every bind, so it always carries the plan now shown in this
            // reused row.
            optionRadio.setOnClickListener(
                JobClickListener(9, controller, plan)
            )

            // This reads the state just set above, or the recycled view's old state when
            // selectedPlan is null.
            if (optionRadio.isChecked) {
                detailView.setTextColor(Color.parseColor(plan.name.color))
                valueView.setTextColor(Color.parseColor("#000000"))
                hintView.setTextColor(Color.parseColor("#000000"))
                controller.applyPlanColors(plan)
                optionRadio.setTextColor(Color.parseColor("#000000"))
            } else {
                detailView.setGrayColor()
                valueView.setGrayColor()
                hintView.setGrayColor()
                footerView.setGrayColor()
                captionView.setGrayColor()
                optionRadio.setGrayColor()
            }

            controller.itemView.setOnClickListener(
                ActionClickListener(9, controller, plan)
            )
        }
    }

    override fun getItemCount(): Int = plans.size

    /**
     * It is an inner class so it can reach its adapter through the adapter property.
     */
    inner class PlanController(
        val binding: RadioOptionBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val adapter: PlanAdapter get() = this@PlanAdapter

        /**
         * Without a saving it leaves the footer and caption colours as they are.
         */
        fun applyPlanColors(plan: Plan) {
            plan.price.saving?.let { saving ->
                binding.footerView.setTextColor(Color.parseColor(saving.color))
                binding.captionView.setTextColor(Color.parseColor(saving.color))
            }
        }
    }
}
