package app.job.presenter

import app.databinding.JobDetailBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The job detail's views (layout fragment_job_detail) under the names its presenter tasks use,
 * looked up by their ids.
 */

/** The "questions" link shown when the job has questions. */
val JobDetailBinding.actionsContainer: android.view.View
    get() = root.findViewById(R.id.linkQuestion)

/** The bar with the arrows between saved jobs. */
val JobDetailBinding.tagsContainer: android.view.View
    get() = root.findViewById(R.id.jobSkipLayout)

/** The arrow to the next saved job. */
val JobDetailBinding.shareButton: android.widget.ImageButton
    get() = root.findViewById(R.id.job_ad_next)

/** The arrow to the previous saved job. */
val JobDetailBinding.favoriteButton: android.widget.ImageButton
    get() = root.findViewById(R.id.job_ad_prev)
