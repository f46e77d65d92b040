/*
 * Turns a newly created resume into a Curriculum, combining the response's ids, salary range,
 * goal, areas and levels with the session user's id, the edited interest's goal id and the resume
 * profile's description. It then tracks an event for the resume id, marks the curriculum as first
 * and passes it to TaskDispatcher through runGuarded.
 */
package app.profile.callbacks

import app.callbacks.TaskDispatcher
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.Interest
import com.melratra.app.feature.user.domain.ResumeResponse

class CurriculumResumeMapper(
    private val presenter: InterestEditionPresenter,
    private val interest: Interest
) : (ResumeResponse.Resume) -> Unit {
    override fun invoke(resume: ResumeResponse.Resume) {
        // The goal id comes from the interest being edited, not from the response.
        val goalId = interest.goalId
        val curriculum = Curriculum(
            resume.resumeId,
            presenter.user.id.toLong(),
            resume.profileId,
            goalId,
            resume.salaryRange,
            resume.goal,
            presenter.resumeProfile?.description,
            resume.professionalAreas,
            resume.hierarchicalLevels
        )
        presenter.trackAdjustEvent(resume.resumeId.toLong(), "4cfiii")
        curriculum.isFirstCurriculum = true
        presenter.runGuarded(TaskDispatcher(19, presenter, curriculum))
    }
}
