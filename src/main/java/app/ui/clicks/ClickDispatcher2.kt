package app.ui.clicks

import android.app.Activity
import android.view.View
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobSearchFragment
import app.curriculum.GroupProfessionalAreaLoader
import com.melratra.app.feature.user.domain.SearchParam
import app.job.presenter.JobSearchPresenter2
import app.callbacks.TaskDispatcher
import app.job.presenter.JobSearchPresenter
import app.job.presenter.SaveSearchErrorRunnable
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.JobFilterRolesActivity
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
import app.di.ServiceLocator
import education.DeleteEducationTask
import education.EducationPresenter
import education.view.EducationFragment

/**
 * Click listener shared by several job screens; [kind] selects the screen ([target]) and action.
 */
class ClickDispatcher2(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The apply button sends the application without a direct message.
            7 -> (target as JobApplyActivity).submitApplication(null)
            // The exclusive-jobs actions under the job title open their dialog.
            8 -> (target as JobDetailFragment).showScreenDialog()
            9 -> (target as JobFilterCitiesActivity).onBackPressed()
            // The professional sub-area field opens the picker of the filter's area groups of the
            // curriculum's profile (filters/v1/professional-area?profile_id) with the current
            // choice; the answer comes back to the fragment under request code 9877.
            10 -> (target as JobFilterFragment).run {
                val presenter = presenter as JobSearchPresenter2
                SelectProfessionalAreaActivity.SelectProfessionalAreaLauncher.start(
                    this, GroupProfessionalAreaLoader, SearchParam(presenter.MAX_ITEMS), presenter.professionalAreas, 9877, true
                )
            }
            11 -> (target as JobFilterRolesActivity).finish()
            // Saves the search shown; ResultActions 7 marks it as saved.
            12 -> (target as JobSearchFragment).run {
                val presenter = presenter as JobSearchPresenter
                // The saved searches are counted first (TaskDispatcher 8: the limit warning or the save).
                presenter.subscribeMaybe(presenter.jobSearchRepository.fetchSavedSearches(),
                    { searches: List<SearchJob> -> presenter.runGuarded(TaskDispatcher(8, presenter, searches)) },
                    { _: Throwable -> presenter.runGuarded(SaveSearchErrorRunnable(1, presenter)) })
            }
            // The confirmed deletion of the education being edited.
            25 -> (target as EducationFragment).run {
                val presenter = presenter as EducationPresenter
                presenter.execute(DeleteEducationTask(presenter, 2))
            }
            // Applying with the resume shown: the screen answers OK to the apply flow that opened it.
            28 -> (target as DownloadResumeActivity).run {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> throw IllegalStateException("ClickDispatcher2 has no action $kind")
        }
    }
}
