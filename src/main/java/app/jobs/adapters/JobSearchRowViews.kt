package app.jobs.adapters

import app.databinding.CvSentFormBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The search result row's views (layout item_job_search) under the names the adapter uses, looked
 * up by their ids.
 */

val CvSentFormBinding.cvSentView: com.melratra.app.feature.job.view.CVSentView
    get() = root.findViewById(R.id.cvSentView)

val CvSentFormBinding.cvSentViewDivider: android.view.View
    get() = root.findViewById(R.id.cvSentViewDivider)

val CvSentFormBinding.itemJobSearchDescriptionBlock: android.widget.LinearLayout
    get() = root.findViewById(R.id.item_job_search_description_block)

val CvSentFormBinding.itemJobSearchSeparator: android.view.View
    get() = root.findViewById(R.id.item_job_search_separator)

val CvSentFormBinding.itemJobSearchVisualized: android.widget.ImageView
    get() = root.findViewById(R.id.item_job_search_visualized)

val CvSentFormBinding.layoutAgregateJob: android.widget.LinearLayout
    get() = root.findViewById(R.id.layoutAgregateJob)

val CvSentFormBinding.layoutJobApply: android.widget.LinearLayout
    get() = root.findViewById(R.id.layoutJobApply)

val CvSentFormBinding.layoutJobHasDisable: android.widget.LinearLayout
    get() = root.findViewById(R.id.layoutJobHasDisable)

val CvSentFormBinding.layoutTalteVo: android.widget.FrameLayout
    get() = root.findViewById(R.id.layoutTalteVo)

val CvSentFormBinding.linkQuestion: androidx.appcompat.widget.LinearLayoutCompat
    get() = root.findViewById(R.id.linkQuestion)

val CvSentFormBinding.llyBadgeCandidateScore: android.widget.LinearLayout
    get() = root.findViewById(R.id.llyBadgeCandidateScore)

val CvSentFormBinding.itemJobSearchCitiesLink: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_cities_link)

val CvSentFormBinding.itemJobSearchJobFromTodayBar: android.view.View
    get() = root.findViewById(R.id.item_job_search_job_from_today_bar)

/** The company (or "confidential"). */
val CvSentFormBinding.secondLabel: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_company)

/** The job's description. */
val CvSentFormBinding.dateLabel: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_description)

/** The salary. */
val CvSentFormBinding.footerSubtitle: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_salary)

/** The number of positions and where. */
val CvSentFormBinding.footerTitle: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_number_of_positions_location)

/** The job title. */
val CvSentFormBinding.footerCaption: android.widget.TextView
    get() = root.findViewById(R.id.item_job_search_title)

/** The aggregated job's button (the adapter's fourth callback: the apply). */
val CvSentFormBinding.titleText: android.widget.TextView
    get() = root.findViewById(R.id.btnAgregateJob)

/** The exclusive (locked) job's text, with its countdown. */
val CvSentFormBinding.htmlTextOne: android.widget.TextView
    get() = root.findViewById(R.id.txt_locked_job)

/** The apply button (the adapter's fourth callback: the search applies). */
val CvSentFormBinding.jobActionView: android.view.View
    get() = root.findViewById(R.id.btnJobAd)

/** The super apply button (the adapter's fifth callback: the search loads the user's super applies). */
val CvSentFormBinding.captionText: android.view.View
    get() = root.findViewById(R.id.btn_super_apply)

/** The apply button. */
val CvSentFormBinding.subtitleText: android.widget.TextView
    get() = root.findViewById(R.id.btnJobAd)
