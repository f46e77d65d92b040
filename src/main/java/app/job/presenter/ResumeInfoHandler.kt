package app.job.presenter

import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.user.helper.UserProfileInfoProvider

class ResumeInfoHandler(
    private val presenter: JobSearchPresenter2,
) : Function1<ResumeListInfo, Unit> {
    /**
     * A CurriculumNotFoundException from anywhere in this block skips both branches and runs
     * JobViewRunnable step 2 instead.
     */
    override fun invoke(resumeListInfo: ResumeListInfo) {
        try {
            // Resolves the current curriculum and its professional flag from the resume list
            val curriculumInfo = androidx.collection.c_2.s(resumeListInfo)
            val curriculum = curriculumInfo.curriculum
            val isProfessional = curriculumInfo.isProfessional
            val userInfoManager = presenter.userInfoManager.value
            userInfoManager.setCurriculum(curriculum, CurriculumUpdateListener(presenter))
            // Professional users and the new plan share one path; all other users go to the
            // resume-state step.
            if (isProfessional || presenter.searchConfig.value.isNewMelratraPlan()) {
                presenter.runGuarded(JobActionRunnable(presenter, 1))
            } else {
                presenter.runGuarded(ResumeStateRunnable(presenter, 1))
            }
        } catch (e: UserProfileInfoProvider.CurriculumNotFoundException) {
            presenter.runGuarded(JobViewRunnable(presenter, 2))
        }
    }
}
