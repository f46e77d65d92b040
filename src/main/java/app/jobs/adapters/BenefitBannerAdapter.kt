/*
 * Binds a nullable list of benefits into rows that show each benefit's text and, for a few known
 * icon names, a matching local drawable. RecyclerView inflates one row binding per holder in
 * onCreateViewHolder and fills it by position in onBindViewHolder.
 */
package app.jobs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bff.Benefit2
import app.databinding.ImageHtmlTextBinding
import br.com.melratra.app.vagas.empregos.R

class BenefitBannerAdapter(val benefits: List<Benefit2?>?) : RecyclerView.Adapter<BenefitBannerAdapter.BenefitViewHolder>() {
    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = benefits?.size ?: 0

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // A null entry skips binding, so the recycled row keeps what it last showed.
        benefits?.get(position)?.let {
            with(holder.binding) {
                htmlText.text = it.text

                var drawable: Int? = null

                // Only these four file names select a drawable. Any other icon value, or null,
                // leaves drawable null, so the image view is not touched.
                when (it.icon) {
                    "eye_icon.png" -> drawable = R.drawable.ic_eye_blue_16
                    "star_icon.png" -> drawable = R.drawable.ic_star_blue_16
                    "clock_icon.png" -> drawable = R.drawable.ic_watch_blue_16
                    "badge_icon.png" -> drawable = R.drawable.ic_bagde_blue_16
                }

                drawable?.let {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            it
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ImageHtmlTextBinding>(
            layoutInflater,
            R.layout.item_suspension_banner_benefit, parent, false
        )
        return BenefitViewHolder(binding)
    }

    inner class BenefitViewHolder(val binding: ImageHtmlTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
