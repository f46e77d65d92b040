/*
 * Hides the loading indicator on the JobApplyActivity behind JobApplyPresenter; both branches of
 * the action code do the same thing, and a missing view does nothing.
 */
package app.job.presenter

import com.melratra.app.feature.job.view.JobApplyActivity
import io.reactivex.functions.Action

class JobApplyTask(private val presenter: JobApplyPresenter, private val action: Int) : Action {
    override fun run() {
        when(action) {
            0 -> (presenter.view as JobApplyActivity?)?.apply { hideLoading() }
            else -> (presenter.view as JobApplyActivity?)?.apply { hideLoading() }
        }
    }
}
