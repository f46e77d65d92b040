/*
 * Binds each ResumeView in items to one row of a RecyclerView list: hirer name, last-seen text,
 * description, a site link, an optional button for the last company activity and an optional
 * confidentiality button. Clicks leave through the two constructor callbacks or through
 * SiteClickListener, which reads eventsLazy from this adapter to record the click.
 */
package app.calvilia.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.ItemResumeViewBinding
import com.melratra.app.analytics.EventsRepository
import ralvolio.CompanyActivity
import ralvolio.ResumeView

class ClickHandler(
    val companyDialogClick: () -> Unit,
    val resumeClick: (CompanyActivity) -> Unit
) : RecyclerView.Adapter<ClickHandler.ResumeViewHolder>() {

    /**
     * Filled from outside; the list shows a change only after the caller notifies the adapter.
     */
    val items: ArrayList<ResumeView> = arrayListOf()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ResumeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {

            footerView.text = item.hirerName
            subtitleView.text = item.lastSeen
            titleView.text = item.description

            // Rows are recycled, so a row whose item has no site clears its listener instead of
            // keeping one set for an earlier item.
            item.site?.let { site ->
                descriptionView.setOnClickListener(
                    SiteClickListener(
                        viewHolder = holder,
                        site = site,
                        adapter = this@ClickHandler,
                        item = item
                    )
                )
            } ?: descriptionView.setOnClickListener(null)

            descriptionView.text = root.context.getString(R.string.text_site, item.site ?: "----")

            // Only the last activity is offered; a null or empty list hides the button.
            item.companyActivities
                ?.lastOrNull()
                ?.let { companyItem ->
                    txvVaga.visible()
                    txvVaga.setOnClickListener { resumeClick(companyItem) }
                } ?: run {
                    txvVaga.gone()
                }

            // Only an explicit false hides the button, so null and true both show it.
            if(item.isConfidentialCompany == false){
                txvWhyConfidential.gone()
            } else {
                txvWhyConfidential.apply {
                    visible()
                    setOnClickListener { companyDialogClick() }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeViewHolder {
        val binding: ItemResumeViewBinding = ItemResumeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ResumeViewHolder(binding)
    }

    /**
     * Resolved on first access; SiteClickListener reads it to record site clicks.
     */
    val eventsLazy: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }

    inner class ResumeViewHolder(val binding: ItemResumeViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
