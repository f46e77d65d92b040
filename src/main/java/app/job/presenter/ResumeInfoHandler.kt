/*
 * Handles a loaded resume list. It picks the curriculum and the professional flag with
 * curriculumInfoOf, stores the curriculum through the user info manager with a
 * CurriculumUpdateListener, then runs one of two runnables through runGuarded. If the list holds
 * no curriculum, only JobViewRunnable step 2 runs.
 */
package app.job.presenter

import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.user.helper.UserProfileInfoProvider

class ResumeInfoHandler(
    private val presenter: JobSearchPresenter2,
) : Function1<ResumeListInfo, Unit> {
    override fun invoke(resumeListInfo: ResumeListInfo) {
        try {
            // Resolves the current curriculum and its professional flag from the resume list
            val curriculumInfo = curriculumInfoOf(resumeListInfo)
            val curriculum = curriculumInfo.curriculum
            val isProfessional = curriculumInfo.isUserProfileProfessional
            val userInfoManager = presenter.userInfoManager
            userInfoManager.updateCurriculum(curriculum, CurriculumUpdateListener(presenter))
            // Professional users, or anyone under the new plan, get JobActionRunnable step 1, and
            // everyone else gets ResumeStateRunnable step 1; the curriculum is updated before
            // either branch runs.
            if (isProfessional || presenter.searchConfig.isNewMelratraPlan()) {
                presenter.runGuarded(JobActionRunnable(presenter, 1))
            } else {
                presenter.runGuarded(ResumeStateRunnable(presenter, 1))
            }
        } catch (e: UserProfileInfoProvider.CurriculumNotFoundException) {
            // An empty list throws in curriculumInfoOf before updateCurriculum is called, so
            // nothing is stored in that case.
            presenter.runGuarded(JobViewRunnable(presenter, 2))
        }
    }
}

/** The list's default resume (or its first) as the user's profile info; an empty list throws CurriculumNotFoundException. */
private fun curriculumInfoOf(resumes: ResumeListInfo): app.profile.model.UserProfileInfo {
    // A default curriculum wins over list order: [A, B(default)] gives B, [A, B] gives A, and []
    // throws.
    val curriculum = resumes.curriculums.firstOrNull { it.isDefault } ?: resumes.curriculums.firstOrNull()
        ?: throw com.melratra.app.feature.user.helper.UserProfileInfoProvider.CurriculumNotFoundException()
    // The expected profileId is the enum ordinal plus one; for example, if PROFESSIONAL were
    // ordinal 1, only profileId 2 would count as professional.
    val professional = com.melratra.app.feature.job.domain.Profile.PROFESSIONAL.ordinal + 1L
    return app.profile.model.UserProfileInfo(curriculum, curriculum.profileId == professional)
}
