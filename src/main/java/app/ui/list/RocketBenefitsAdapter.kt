/*
 * Lists rocket benefits as cards. Each card shows a title, a message, an optional call-to-action
 * and an icon chosen by the benefit's icon file name. A benefit without a message gets a blurred
 * message view and a visible right icon. Otherwise the blur is cleared and that icon is hidden.
 * Tapping the call-to-action reports the item's position to the BenefitClickListener through a
 * PositionClickListener.
 */
package app.ui.list

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bff.RocketBenefit
import app.benefits.BenefitClickListener
import app.databinding.HtmlPanelBinding
import app.text.links.gone
import br.com.melratra.app.vagas.empregos.R

internal class RocketBenefitsAdapter(
    private val benefits: List<RocketBenefit>,
    private val onClick: BenefitClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as RocketBenefitViewHolder
        benefits[position].let { benefit ->
            with(hold.binding) {
                secondHtmlText.text = benefit.title
                benefit.text?.let {
                    // Views are recycled, so a blur applied for an earlier benefit without text
                    // must be removed before real text is shown.
                    firstHtmlText.paint.maskFilter = null
                    firstHtmlText.text = it
                    rightIcon.gone()
                } ?: run {
                    rightIcon.visibility = View.VISIBLE
                    // No text available: blur the message instead
                    firstHtmlText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // The radius scales with the text: 48 px text gives a 16 px blur.
                    val radius: Float = firstHtmlText.textSize / 3
                    val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                    firstHtmlText.paint.maskFilter = filter
                }

                benefit.ctaText?.let {
                    // Visibility is restored here because a recycled card may have been hidden for
                    // a benefit without a call-to-action.
                    titleText.visibility = View.VISIBLE
                    titleText.text = it
                } ?: run {
                    titleText.gone()
                }

                // Any icon name not listed falls back to the same drawable as
                // competitiveness_icon.png.
                leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        hold.context,
                        when (benefit.icon) {
                            "star_icon.png" -> R.drawable.ic_auto_graph
                            "auto_apply_icon.png" -> R.drawable.ic_auto_apply
                            "badge_icon.png" -> R.drawable.ic_stars
                            "eye_icon.png" -> R.drawable.ic_eye_blue_16
                            "competitiveness_icon.png" -> R.drawable.ic_add_chart
                            "clock_icon.png" -> R.drawable.ic_clock
                            "charged_apply_icon.png" -> R.drawable.ic_super_apply
                            else -> R.drawable.ic_add_chart
                        }
                    )
                )

                // The listener is replaced on each bind, so a click reports the position this row
                // was last bound at.
                titleText.setOnClickListener(
                    PositionClickListener(position, onClick)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: HtmlPanelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rocket_benefit,
            parent,
            false
        )
        // The parent's context is kept on the holder so bind can load drawables.
        return RocketBenefitViewHolder(view, parent.context)
    }

    internal inner class RocketBenefitViewHolder(
        val binding: HtmlPanelBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
