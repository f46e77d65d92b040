package app.competitiveness2

import android.view.View
import app.job.presenter.JobDetailPresenter
import io.reactivex.functions.Action

// The job detail's own view steps, as JobDetailFragment runs them through its presenter.

/**
 * The detail starts for a session that is not inactive ([kind] 0): the part only active users see
 * (containerOnlyForActiveUsers) shows. An inactive session hides it (ViewActionTask2 kind 0).
 */
class ActiveSessionAction(private val presenter: JobDetailPresenter, private val kind: Int) : Action {
    override fun run() {
        presenter.view?.binding?.detailsContainer?.visibility = View.VISIBLE
    }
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
