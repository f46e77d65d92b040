package app.profile.callbacks

import app.callback.CallbackDispatcher
import app.config2.ConfigService
import com.melratra.app.feature.config.domain.resume.PercentageCv
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV
import io.reactivex.functions.Consumer

/**
 * The completion of the shown resume arrived (fetchCurriculum): the screen shows the resume and
 * stops loading, then the completion header is drawn with the fill ranges of the config
 * (config/v1/resume/percentage_fill). The kind names the call site. As the CV parser's error
 * consumer (TaskDispatcher kind 10) it gets the failure: the parsing dialog closes and the upload
 * error dialog offers another pick.
 */
class ProfileCurriculumHandler(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(result: Any) {
        if (result is Throwable) {
            presenter.tracker.trackError(result)
            presenter.runGuarded { view: com.melratra.app.feature.user.view.ProfileFragment ->
                view.parsingDialog?.dismiss()
                view.hostActivity()?.showDialogFragment(app.curriculum.upload.CurriculumUploadErrorDialog(app.curriculum.FilePickerAction(view)), null)
            }
            return
        }
        val percentage = result as PercentageResumeCV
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
