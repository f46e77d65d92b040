/*
 * Shows a loaded job ad and its built header on the presenter's view, tagged SUGGESTION or
 * JOB_DETAIL according to the constructor flag.
 */
package app.job.presenter

import app.base.NavigationSource
import com.melratra.app.feature.job.domain.JobAdDetail
import io.reactivex.functions.Action

class JobAdDetailRunnable(
    private val fromSuggestion: Boolean,
    private val presenter: JobDetailPresenter,
    private val jobDetail: JobAdDetail
) : Action {
    override fun run() {
        // The view is read once when the action runs, and a null view makes both branches do
        // nothing.
        val view = presenter.view
        if (fromSuggestion)
            view?.showJobAd(jobDetail, JobDetailPresenter.buildHeader(jobDetail), NavigationSource.SUGGESTION)
        else
            view?.showJobAd(jobDetail, JobDetailPresenter.buildHeader(jobDetail), NavigationSource.JOB_DETAIL)
    }
}
