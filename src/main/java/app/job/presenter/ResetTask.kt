/*
 * An Action on the job suggestion presenter's JobDetailFragment. Step 0 shows the maximum
 * recommendations on a view that must be attached. Any other step refreshes the host and then
 * shows the maximum recommendations.
 */
package app.job.presenter

import io.reactivex.functions.Action
import app.competitiveness2.JobDetailFragment

class ResetTask(
    private val owner: JobSuggestionPresenter,
    private val step: Int,
) : Action {
    override fun run() {
        when (step) {
                    0 -> {
            (owner.view as JobDetailFragment).showMaxRecommendations()
        }
                    else -> {
            // The view is read again before each call, and each call is skipped on its own when
            // the view is null.
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.refreshHost()
            }
            val jobDetailFragment2: JobDetailFragment? = owner.view
            if (jobDetailFragment2 != null) {
                jobDetailFragment2.showMaxRecommendations()
            }
        }
                }
    }
}
