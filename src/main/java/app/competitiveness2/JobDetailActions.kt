package app.competitiveness2

import android.view.View
import app.job.presenter.JobDetailPresenter
import io.reactivex.functions.Action

// The job detail's own view steps, as JobDetailFragment runs them through its presenter.

/** The apply came back with "blocked company": the detail stops its loading and shows the blocked-company dialog. */
class BlockedCompanyAction(private val presenter: JobDetailPresenter, private val kind: Int) : Action {
    override fun run() {
        val view = presenter.view ?: return
        view.dismissLoading()
        view.showBlockedCompanyDialog()
    }
}

/** The user's resume was sent for this job: the detail hides its loading and shows the "CV sent" view. */
class ResumeSentConsumer(private val presenter: JobDetailPresenter) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        presenter.runGuarded(app.job.presenter.CallbackTask(presenter, 2))
    }
}

/** The job was saved: the detail confirms the bookmark. */
class SuggestionsLoadedHandler(private val presenter: JobDetailPresenter) : (Any?) -> Unit {
    override fun invoke(result: Any?) = presenter.runGuarded(app.job.presenter.JobDetailViewAction(presenter, 2))
}

/** The host of a job detail, told when the user's resume was sent from it. */
interface JobDetailListener {
    fun onResumeSent()
}

/** The detail's empty page button ([kind] 0): back to the list the detail was opened from. */
class JobDetailClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hostActivity?.onBackPressed()
    }
}
