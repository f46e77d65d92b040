/*
 * An Action that runs one job detail UI step on the presenter's fragment, picked by step.
 * Depending on the step, it hides the details container, dismisses loading, hides the footer hint
 * and status text, passes null to updateJobDetail, or fetches the rank position through the
 * PostApplyController. Steps 0 and 2 cast the view without a null check and need it attached,
 * while the other steps skip a null view.
 */
package app.job.presenter

import android.view.View
import io.reactivex.functions.Action
import app.apply.PostApplyController
import app.base.NavigationSource
import app.competitiveness2.JobDetailFragment
import app.di.ServiceLocator

class ViewActionTask2(
    private val owner: JobDetailPresenter,
    private val step: Int,
) : Action {
    override fun run() {
        when (step) {
                    0 -> {
            (owner.view as JobDetailFragment).binding.detailsContainer.setVisibility(View.GONE)
        }
                    1 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.dismissLoading()
            }
        }
                    2 -> {
            val jobDetailFragment = owner.view as JobDetailFragment
            val fragmentBinding = jobDetailFragment.binding
            // A null binding skips both hides.
            if (fragmentBinding != null) {
                fragmentBinding.footerHint.setVisibility(View.GONE)
                fragmentBinding.statusText.setVisibility(View.GONE)
            }
        }
                    3 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.updateJobDetail(null)
            }
        }
                    // Step 4 does the same as step 1.
                    4 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.dismissLoading()
            }
        }
                    else -> {
            // Every other step value, including negatives, lands here.
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                val postApplyController = ServiceLocator.get(
                    PostApplyController::class.java
                ) as PostApplyController
                val hostActivity = jobDetailFragment.hostActivity
                val screen: NavigationSource = NavigationSource.JOB_DETAIL
                // hostActivity must be non-null here, since !! throws before the fetch starts; the
                // source passed is always JOB_DETAIL.
                postApplyController.fetchRankPosition(hostActivity!!, screen)
            }
        }
                }
    }
}
