/*
 * Shows a list of benefits in a RecyclerView. Every row inflates the same layout, and each
 * holder's bind maps the benefit's icon file name to a bundled drawable and puts the benefit's
 * text into the HTML text view. The adapter only reads its list and never changes it.
 */
package app.melrilor

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bff.Benefit2
import app.databinding.ImageHtmlTextBinding
import br.com.melratra.app.vagas.empregos.R

class BannerBenefitAdapter(
    val items: List<Benefit2?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageHtmlTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_suspension_banner_benefit,
            parent,
            false,
            null
        )
        return BenefitViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a BenefitViewHolder. A null list
     * never reaches this call, since getItemCount then returns 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BenefitViewHolder).bind(items?.get(position))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class BenefitViewHolder(val binding: ImageHtmlTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Benefit2?) {
            item ?: return
            // Only these four file names map to icons. Any other name, or a null icon, gives null
            // and leaves the image view unchanged.
            val resIcon: Int? = when (item.icon) {
                "eye_icon.png" -> R.drawable.ic_eye_blue_16
                "star_icon.png" -> R.drawable.ic_star_blue_16
                "clock_icon.png" -> R.drawable.ic_watch_blue_16
                "badge_icon.png" -> R.drawable.ic_bagde_blue_16
                else -> null
            }
            resIcon?.let {
                val drawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(binding.root.context, it)
                binding.imageView.setImageDrawable(drawable)
            }

            binding.htmlText.setText(item.text)
        }
    }
}
