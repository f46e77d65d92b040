/*
 * An RxJava Action that runs one job detail UI step on the presenter's fragment, picked by step: 0
 * saves the job, 1 hides the progress, and any other value hides the loading container and shows
 * the CV-sent view.
 */
package app.job.presenter

import android.view.View
import io.reactivex.functions.Action
import app.competitiveness2.JobDetailFragment

class CallbackTask(
    private val owner: JobDetailPresenter,
    private val step: Int,
) : Action {
    override fun run() {
        when (step) {
                    // Step 0 casts the view without a null check, so it needs an attached
                    // fragment; the other steps do nothing when the view is null.
                    0 -> {
            (owner.view as JobDetailFragment).saveJob()
        }
                    1 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.hideProgress()
            }
        }
                    else -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                val fragmentBinding = jobDetailFragment.binding
                fragmentBinding.loadingContainer.setVisibility(View.GONE)
                fragmentBinding.cvSentView.show()
            }
        }
                }
    }
}
