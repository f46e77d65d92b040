/*
 * Shows whatever is in the public jobs list, but the adapter never changes that list or announces
 * changes itself, so whoever fills it must also call a notify method. onCreateViewHolder inflates
 * the same row layout for every position. onBindViewHolder writes one job's fields into that row
 * and wires both callbacks to that job and its cities.
 */
package app.jobs.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.domain.Position

/**
 * List of jobs kept by the user (the saved jobs tab), one search-result row each: title, company,
 * salary and the first city, with a link to the other cities. Inactive jobs are shown faded; a
 * tap on a row opens the job.
 */
class JobSearchAdapter2(
    val origin: String,
    val onJobClick: (Job?) -> Unit,
    val onCitiesClick: (List<Position>) -> Unit,
) : RecyclerView.Adapter<JobSearchAdapter2.JobViewHolder>() {

    val jobs: MutableList<Job> = ArrayList()

    class JobViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_job_search_title)
        val company: TextView = view.findViewById(R.id.item_job_search_company)
        val salary: TextView = view.findViewById(R.id.item_job_search_salary)
        val positions: TextView = view.findViewById(R.id.item_job_search_number_of_positions_location)
        val citiesLink: TextView = view.findViewById(R.id.item_job_search_cities_link)

        companion object {
            const val defaultType = 0
        }
    }

    /**
     * Every row has the same type, so any recycled holder can show any job.
     */
    override fun getItemViewType(position: Int): Int = JobViewHolder.defaultType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder =
        JobViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_job_search, parent, false))

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val job = jobs[position]
        val resources = holder.itemView.resources
        holder.title.text = job.titulo
        // A confidential company shows the fixed text instead of its name; with no contratante the
        // field is left empty.
        holder.company.text = if (job.contratante?.isConfidencial == true) {
            resources.getString(R.string.company_confidential)
        } else {
            job.contratante?.nome
        }
        holder.salary.text = job.faixaSalarial
        val cities = job.positionsPerCities
        // Only the first city is shown, as "city / state"; with no cities the text is null.
        holder.positions.text = cities.firstOrNull()?.let { "${it.city} / ${it.state}" }
        // Counts the cities after the first. For example, 3 cities give 2 and the link uses the
        // plural text for 2, while 1 or 0 cities give 0 or -1 and hide the link.
        val others = cities.size - 1
        if (others < 1) {
            // This is set on every bind because holders are recycled: a row that last showed a job
            // with many cities would otherwise keep its link visible.
            holder.citiesLink.visibility = View.GONE
        } else {
            holder.citiesLink.visibility = View.VISIBLE
            holder.citiesLink.text = resources.getQuantityString(R.plurals.job_search_jobs_item_other_locations, others, others)
            holder.citiesLink.paintFlags = holder.citiesLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.citiesLink.setOnClickListener { onCitiesClick(cities) }
        }
        // Active jobs are reset to full opacity because a recycled row may have been faded.
        holder.itemView.alpha = if (job.isInactive) 0.5f else 1f
        holder.itemView.setOnClickListener { onJobClick(job) }
    }

    override fun getItemCount(): Int = jobs.size
}
