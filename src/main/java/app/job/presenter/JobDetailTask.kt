package app.job.presenter

import android.view.View
import com.melratra.app.feature.job.domain.JobAdDetail
import io.reactivex.functions.Action

/**
 * Kind 0: the detail shows [detail] as one the user already applied to (the "CV sent" block in
 * place of the apply button). Kind 1: an exclusive job for a subscriber of the new plan; the detail
 * is bound as usual and the exclusive jobs block shows, its link opening the exclusive jobs dialog.
 */
class JobDetailTask(
    private val presenter: JobDetailPresenter,
    private val detail: JobAdDetail?,
    private val kind: Int
) : Action {
    override fun run() {
        val view = presenter.view ?: return
        when (kind) {
            0 -> {
                view.updateJobDetail(detail)
                view.binding.loadingContainer.visibility = View.GONE
                view.binding.cvSentView.show()
            }
            else -> {
                AggregatedJobBinder(presenter, detail, 1).run()
                view.binding.sectionsContainer.visibility = View.VISIBLE
                view.binding.extraText.setOnClickListener { view.showScreenDialog() }
            }
        }
    }
}
