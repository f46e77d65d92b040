/*
 * Hands a list of recommended jobs to the activity's presenter, which runs an ActionDispatcher
 * with it through runGuarded.
 */
package app.competitiveness2

import app.callbacks.ActionDispatcher
import app.job.presenter.RecommendedJobsPresenter
import com.melratra.app.feature.job.domain.Job
import com.melratra.app.feature.job.view.RecommendedJobsActivity

class RecommendedJobsListHandler(
    private val activity: RecommendedJobsActivity
) : Function1<MutableList<Job?>, Unit> {

    override fun invoke(jobsMutable: MutableList<Job?>) {
        val presenter = activity.presenter as RecommendedJobsPresenter
        // Copying into a new ArrayList keeps later changes to the caller's list out of the
        // dispatched action.
        val jobs = ArrayList(jobsMutable)
        presenter.runGuarded(ActionDispatcher(6, presenter, jobs))
    }
}
