/*
 * Binds a fixed list of HeaderContent items to benefit cards, one card per item. Each holder saves
 * the layout's original background when it is created, so binding can switch between the gray
 * border for enabled items and that saved background for the rest. Holders are recycled, so every
 * bind sets the background in both branches. Otherwise a recycled card could keep a border it
 * should not have. The title is bold, and subtitle and body fill the detail and description views.
 */
package benefits

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jobad.header.HeaderContent
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.ViewBenfitesNewPlansScreenBinding

class BenefitsAdapter(private val items: List<HeaderContent>) : RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding = ViewBenfitesNewPlansScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val lastPosition: Int = position
        val currentItem: HeaderContent = items[lastPosition]

        // Only enabled items get the gray border drawable; other items get the layout's own
        // background.
        if (currentItem.enabled) {
            holder.binding.rootLayout.background =
                holder.binding.root.resources.getDrawable(
                    R.drawable.border_carrousel_gray_new_plans_screen,
                    null
                )
        } else {
            holder.binding.rootLayout.background = holder.defaultBackground
        }

        with(holder.binding) {
            // Bold is set on every bind because a recycled view keeps whatever typeface it had.
            txtTitleCardNewPlansScreen.setTypeface(null, Typeface.BOLD)
            txtTitleCardNewPlansScreen.text = currentItem.title
            detailView.text = currentItem.subTitle
            descriptionView.text = currentItem.body
        }
    }

    inner class BenefitsViewHolder(val binding: ViewBenfitesNewPlansScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, before any bind replaces it, so a recycled holder can restore it when it
         * shows a disabled item.
         */
        val defaultBackground = binding.rootLayout.background
    }
}
