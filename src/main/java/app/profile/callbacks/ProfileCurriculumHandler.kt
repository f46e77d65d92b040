package app.profile.callbacks

import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV
import io.reactivex.functions.Consumer

/**
 * The completion of the shown resume arrived (fetchCurriculum): the screen shows the resume and
 * stops loading. The kind names the call site.
 */
class ProfileCurriculumHandler(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Consumer<PercentageResumeCV> {
    override fun accept(percentage: PercentageResumeCV) {
        presenter.runGuarded(ActionCvUploadActionTask(presenter, kind))
    }
}
