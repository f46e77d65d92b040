/*
 * Feeds a RecyclerView with onboarding detail rows. onCreateViewHolder inflates a row binding and
 * the holder keeps it. onBindViewHolder then writes the description for that position and shows or
 * hides the icon from the useImage flag.
 */
package app.onboarding2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.HtmlDescriptionBinding
import app.text.links.gone
import app.text.links.visible

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.feature.config.domain.OnBoardingDetail

class OnboardingDetailAdapter(private val details: List<OnBoardingDetail>) :
    RecyclerView.Adapter<OnboardingDetailAdapter.DetailViewHolder>() {

    override fun getItemCount() = details.size

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = details[position]
        holder.binding.apply {
            descriptionText.text = item.description
            // Both branches set visibility, so a recycled holder never keeps the icon state of a
            // previous row.
            if (item.useImage) {
                icon.visible()
            } else {
                icon.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding =
            DataBindingUtil.inflate<HtmlDescriptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_detail_step_description,
                parent,
                false
            )
        return DetailViewHolder(itemBinding)
    }

    inner class DetailViewHolder(val binding: HtmlDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
