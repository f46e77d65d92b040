/*
 * Shows recent job search filters as cards in a RecyclerView. Each card shows the filter's role,
 * its locations joined with dashes, and a salary range label. The salary label is visible only
 * when the filter allows not-informed salaries. A card click goes through an ActionClickListener
 * that is given the filter and this adapter. A null filter set gives an empty list.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ActionClickListener
import app.databinding.CardBinding3
import app.image.request.TextUtils2
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.SalaryRangeUtils

class LastSearchAdapter(
    private val filters: Set<JobSearchFilter>?,
    val onFilterClick: (JobSearchFilter) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = filters?.size ?: 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val hold = holder as LastSearchViewHolder
        // The set is copied to a list on every bind to reach an index, so row order follows the
        // set's iteration order.
        val job = filters?.toList()?.get(position)
        job?.let {
            with(hold.binding) {
                card.visible()
                // A blank role hides the secondary line, so recycled cards do not keep an earlier
                // role.
                if (TextUtils2.isBlank(job.role)) {
                    secondaryText.gone()
                } else {
                    secondaryText.visible()
                    secondaryText.text = job.role
                }

                val list = job.locations
                if (!list.isNullOrEmpty()) {
                    val allLocations = StringBuilder()
                    for (location in list) {
                        allLocations.append(location.completeString)
                        allLocations.append(" - ")
                    }
                    // Drop the trailing separator
                    val lastDashIndex = allLocations.lastIndexOf("-")
                    // With locations A and B the builder holds "A - B - ". The appended dash is
                    // always last, even if a location contains its own dash. It sits at index 6,
                    // so deleting 5 until 7 removes it and the space before it.
                    allLocations.delete(lastDashIndex - 1, lastDashIndex + 1)
                    primaryText.text = allLocations.toString()
                    primaryText.visible()
                } else primaryText.gone()
                // Only the visibility depends on allowNotInformed; the label text below is
                // computed and set for every filter.
                if (job.allowNotInformed) tertiaryText.visible() else tertiaryText.gone()
                tertiaryText.text = SalaryRangeUtils.getSalaryRangeLabel(
                    job.salary,
                    hold.itemView.context.getString(R.string.salary_range_label_last_search),
                    hold.itemView.context.getString(R.string.formatted_salary_range),
                    hold.itemView.context.getString(R.string.indifferent_salary)
                )
                card.setOnClickListener(ActionClickListener(2, job, this@LastSearchAdapter))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: CardBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_last_search,
            parent,
            false
        )
        return LastSearchViewHolder(view)
    }

    /**
     * The holder just carries the inflated card binding for bind to fill in.
     */
    internal class LastSearchViewHolder(val binding: CardBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultFlag = 0
        }
    }
}
