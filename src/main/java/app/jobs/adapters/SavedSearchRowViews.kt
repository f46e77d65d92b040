/*
 * Each getter searches the binding's root with findViewById on every read and caches nothing, so
 * the view under each id must be of the declared type.
 */
package app.jobs.adapters

import app.databinding.JobDetailBinding2
import br.com.melratra.app.vagas.empregos.R

/*
 * The saved-search row's views (layout item_saved_search) under the names the adapter uses,
 * looked up by their ids.
 */

val JobDetailBinding2.savedJobSearchChosenLocations: com.google.android.flexbox.FlexboxLayout
    get() = root.findViewById(R.id.saved_job_search_chosen_locations)

val JobDetailBinding2.savedJobSearchSalary: android.widget.TextView
    get() = root.findViewById(R.id.saved_job_search_salary)

val JobDetailBinding2.savedJobSearchSalaryNotInformed: android.widget.TextView
    get() = root.findViewById(R.id.saved_job_search_salary_not_informed)

val JobDetailBinding2.savedJobSearchToltipNotSync: android.widget.ImageButton
    get() = root.findViewById(R.id.saved_job_search_toltip_not_sync)

/**
 * This id is written in camel case, unlike the underscored ids above.
 */
val JobDetailBinding2.savedJobWorkModel: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.savedJobWorkModel)

