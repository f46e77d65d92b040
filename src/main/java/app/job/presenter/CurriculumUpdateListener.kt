/*
 * Connects JobSearchPresenter2 to two sources: tag removal and a user profile request. A removed
 * tag's HierarchicalLevelInterest is dropped from the presenter's list and also from the
 * curriculum's list when a curriculum exists. A failed request posts a dismiss-loading task. A
 * successful request stores the returned profile and then posts two UI tasks in a fixed order.
 */
package app.job.presenter

import app.profile.model.UserProfileInfo
import app.registration.RegisterCallback
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import tags.TagSelectionListener

class CurriculumUpdateListener(
    private val curriculumForm: JobSearchPresenter2
) : TagSelectionListener<Any>, RegisterCallback<UserProfileInfo> {

    override fun onTagSelected(data: Any) {
        // Throws ClassCastException if the tag carries any other type.
        val hierarchicalLevelInterest = data as HierarchicalLevelInterest

        curriculumForm.hierarchicalLevels.remove(hierarchicalLevelInterest)
        curriculumForm.curriculum?.hierarchicalLevels?.remove(hierarchicalLevelInterest)
    }

    override fun onError(throwable: Throwable) {
        curriculumForm.runGuarded(JobFilterTask(curriculumForm, DISMISS_LOADING))
    }

    override fun onSuccess(result: UserProfileInfo) {
        curriculumForm.apply {
            // Assigned before the tasks are posted, so a task that reads userProfile from the
            // presenter sees this result.
            userProfile = result
            runGuarded(JobViewRunnable(curriculumForm, SET_USER_PROFILE))
            runGuarded(JobFilterActionRunnable(curriculumForm, SHOW_CV_FORM))
        }
    }

    companion object {
        const val DISMISS_LOADING: Int = 3
        const val SET_USER_PROFILE: Int = 4
        const val SHOW_CV_FORM: Int = 2
    }
}
