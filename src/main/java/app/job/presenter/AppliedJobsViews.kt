package app.job.presenter

import app.databinding.CustomInputFormBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The applied jobs tab's views (layout fragment_applied_jobs) under the names its presenter tasks
 * use, looked up by their ids.
 */

val CustomInputFormBinding.appliedJobsEmptyBlock: android.view.View
    get() = root.findViewById(R.id.applied_jobs_empty_block)

val CustomInputFormBinding.appliedJobsList: androidx.recyclerview.widget.RecyclerView
    get() = root.findViewById(R.id.applied_jobs_list)

val CustomInputFormBinding.btnAll: android.widget.Button
    get() = root.findViewById(R.id.btnAll)

val CustomInputFormBinding.btnClosed: android.widget.Button
    get() = root.findViewById(R.id.btnClosed)

val CustomInputFormBinding.btnOpen: android.widget.Button
    get() = root.findViewById(R.id.btnOpen)

val CustomInputFormBinding.fbScrollToTop: android.view.View
    get() = root.findViewById(R.id.fbScrollToTop)

val CustomInputFormBinding.statusFilter: android.view.View
    get() = root.findViewById(R.id.status_filter)

val CustomInputFormBinding.titleCvSent: android.widget.TextView
    get() = root.findViewById(R.id.titleCvSent)

val CustomInputFormBinding.titleStatusFilter: android.widget.TextView
    get() = root.findViewById(R.id.title_status_filter)

val CustomInputFormBinding.txvDescription: android.widget.TextView
    get() = root.findViewById(R.id.txvDescription)

val CustomInputFormBinding.typeSelectCv: com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
    get() = root.findViewById(R.id.typeSelectCv)

val CustomInputFormBinding.tryAgain: android.view.View
    get() = root.findViewById(R.id.tryAgain)
