package app.profile.callbacks

import app.callback.CallbackDispatcher
import app.config2.ConfigService
import com.melratra.app.feature.config.domain.resume.PercentageCv
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV
import io.reactivex.functions.Consumer

/**
 * The completion of the shown resume arrived (fetchCurriculum): the screen shows the resume and
 * stops loading, then the completion header is drawn with the fill ranges of the config
 * (config/v1/resume/percentage_fill). The kind names the call site.
 */
class ProfileCurriculumHandler(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Consumer<PercentageResumeCV> {
    override fun accept(percentage: PercentageResumeCV) {
        presenter.runGuarded(ActionCvUploadActionTask(presenter, kind))
        val config = presenter.educationRepository
        presenter.observeResult(
            (config.endpoint as ConfigService).getResumePercentage().setRepository(config).schedule()
                .map { config.mapResponse(it) as PercentageCv },
            Consumer<PercentageCv> { fill -> presenter.runGuarded { _ -> CallbackDispatcher(1, presenter, percentage).accept(fill) } },
            PhotoReplaceHandler(presenter, 2)
        )
    }
}
