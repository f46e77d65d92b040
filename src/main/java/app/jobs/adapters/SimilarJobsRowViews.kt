package app.jobs.adapters

import android.view.View
import android.widget.TextView
import app.databinding.JobDescriptionBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The similar-job row's views (layout item_search_result_similar_jobs) under the names the adapter
 * uses, looked up by their ids.
 */

val JobDescriptionBinding.itemJobSearchCitiesLink: TextView
    get() = root.findViewById(R.id.item_job_search_cities_link)

val JobDescriptionBinding.itemJobSearchJobFromTodayBar: View
    get() = root.findViewById(R.id.item_job_search_job_from_today_bar)

/** The job title. */
val JobDescriptionBinding.salaryText: TextView
    get() = root.findViewById(R.id.item_job_search_title)

/** The hiring company (or "confidential"). */
val JobDescriptionBinding.subtitleText: TextView
    get() = root.findViewById(R.id.item_job_search_company)

val JobDescriptionBinding.descriptionText: TextView
    get() = root.findViewById(R.id.item_job_search_description)

/** The salary range (or "negotiable"). */
val JobDescriptionBinding.locationText: TextView
    get() = root.findViewById(R.id.item_job_search_salary)

/** The number of positions and the first position's city. */
val JobDescriptionBinding.dateText: TextView
    get() = root.findViewById(R.id.item_job_search_number_of_positions_location)

/** The row itself (tapping it opens the job): the layout's root, which the list holds as the row. */
val JobDescriptionBinding.container: View
    get() = root
