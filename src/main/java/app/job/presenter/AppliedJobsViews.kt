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

val CustomInputFormBinding.notHasApplies: android.view.View
    get() = root.findViewById(R.id.notHasApplies)

/**
 * The applied jobs tab found nothing to list: kind 7 (the filter matches none of the user's
 * applies) shows the empty block in place of the list; any other kind (the user never applied)
 * shows the "no applies yet" block.
 */
class AppliesEmptyAction(private val presenter: AppliesPresenter, private val kind: Int) : io.reactivex.functions.Action {
    override fun run() {
        val binding = presenter.view()?.binding ?: return
        binding.appliedJobsList.visibility = android.view.View.GONE
        if (kind == 7) {
            binding.appliedJobsEmptyBlock.visibility = android.view.View.VISIBLE
        } else {
            binding.notHasApplies.visibility = android.view.View.VISIBLE
        }
    }
}
