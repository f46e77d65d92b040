/*
 * Turns a click on a recommended job into a guarded run of RecommendedJobClickRunnable through the
 * activity's presenter, using the job's id as a Long. A null job or id does nothing.
 */
package app.competitiveness2

import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import app.job.presenter.RecommendedJobClickRunnable
import app.job.presenter.RecommendedJobsPresenter

class RecommendedJobClickHandler(
    private val activity: RecommendedJobsActivity
) : Function1<Job?, Unit> {

    override fun invoke(job: Job?) {
        val presenter = activity.presenter as RecommendedJobsPresenter
        job?.id?.toLong()?.let { id ->
            presenter.runGuarded(RecommendedJobClickRunnable(presenter, id))
        }
    }
}
