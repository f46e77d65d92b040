package app.jobs.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobDescriptionBinding
import app.text.links.gone
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Position
import com.melratra.app.feature.job.domain.SimilarJobs
import app.text.links.visible

/**
 * Both click callbacks are optional. When one is null, that tap does nothing.
 */
class SimilarJobsAdapter(
    private val onCompanyClick: ((SimilarJobs) -> Unit)? = null,
    private val onPositionsClick: ((List<Position>) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var jobs: List<SimilarJobs> = ArrayList()
    lateinit var binding: JobDescriptionBinding

    override fun getItemCount(): Int = jobs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as SimilarJobsViewHolder
        val job = jobs[position]

        with(viewHolder.binding) {

            itemJobSearchJobFromTodayBar.visible()
            salaryText.text = job.title

            // A null hiringProcess counts as not confidential, which leaves the subtitle null.
            val isConfidential = job.hiringProcess?.isConfidential == true
            subtitleText.text = if (isConfidential) {
                viewHolder.itemView.context.resources.getString(R.string.company_confidential)
            } else {
                job.hiringProcess?.name
            }

            descriptionText.text = job.description

            // Only an explicit true shows the negotiable text. Null or false shows salaryRange.
            locationText.text = if (job.salaryIsConfidential == true) {
                viewHolder.itemView.context.resources.getString(R.string.wages_negotiable)
            } else {
                job.salaryRange
            }

            // Example: 3 positions give 2 and the link reads as 2 other locations. With 0 or 1
            // position the link is hidden. Null positions throws here.
            val positionSize = job.positions!!.size - 1 // less 1 because the first item is showed in itemView text
            val openJobs = job.totalOfJobPosition

            if (positionSize < 1) {
                itemJobSearchCitiesLink.gone()
            } else {
                val text = viewHolder.itemView.context.resources.getQuantityString(
                    R.plurals.job_search_jobs_item_other_locations,
                    positionSize,
                    positionSize
                )
                itemJobSearchCitiesLink.text = text

                // OR keeps the flags already on the paint and adds underline.
                itemJobSearchCitiesLink.paintFlags = itemJobSearchCitiesLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                itemJobSearchCitiesLink.visible()
                itemJobSearchCitiesLink.setOnClickListener {
                    // The full list is passed, including the first position already shown in the
                    // row.
                    onPositionsClick?.invoke(job.positions!!)
                }
            }

            // A null total gives no count text. Otherwise the plural is chosen from the Int value.
            val totalOfJobPositionText = if (openJobs == null) {
                null
            } else {
                viewHolder.itemView.context.resources.getQuantityString(
                    R.plurals.jobAdPositions,
                    openJobs.toInt(),
                    openJobs.toInt()
                )
            }

            // The count is combined with the first position's city and state. With no positions
            // only the count is shown.
            if (job.positions!!.isNotEmpty()) {
                val city = job.positions!![0].city
                val state = job.positions!![0].state

                dateText.text = viewHolder.itemView.context.resources.getString(
                    R.string.job_search_jobs_item_positions_and_locations,
                    totalOfJobPositionText,
                    city,
                    state
                )

            } else {
                dateText.text = totalOfJobPositionText
            }

            container.setOnClickListener {
                onCompanyClick?.invoke(job)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaced on every holder creation, so this field refers to the most recently inflated
        // row, not the one being bound.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_search_result_similar_jobs,
            parent, false
        )
        return SimilarJobsViewHolder(binding, parent.context)
    }

    internal class SimilarJobsViewHolder(
        val binding: JobDescriptionBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.container) {

        companion object {

            const val TYPE_ITEM = 0
        }
    }
}
