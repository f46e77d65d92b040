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
