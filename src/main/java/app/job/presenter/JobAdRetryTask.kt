/*
 * Action that opens the job detail for the given ad and list position; it does nothing when the
 * presenter has no view.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.ExpandedJobAd
import io.reactivex.functions.Action

class JobAdRetryTask(private val presenter: JobSearchPresenter, private val jobAd: ExpandedJobAd, private val position: Int) : Action {
    override fun run() {
        this.presenter.view?.apply {
            openJobDetail(jobAd, position)
        }
    }
}
