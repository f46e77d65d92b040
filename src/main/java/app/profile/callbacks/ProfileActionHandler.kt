package app.profile.callbacks

import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import reporting.ErrorReporter

/**
 * The profile screen's fallbacks, by kind: 0 the resume list failed to load (the screen stops
 * loading and says so), 1 the user has no resume (the screen stops loading and stays empty),
 * 2 the personal data failed to load and 3 the events configuration failed to load (only reported).
 */
class ProfileActionHandler(
    private val presenter: ProfessionalExperiencePresenter,
    private val kind: Int,
) : Consumer<Throwable>, Action {

    override fun accept(error: Throwable) {
        ServiceLocator.get(ErrorReporter::class.java).report(error)
        when (kind) {
            0 -> {
                presenter.isLoadingCurriculum = false
                presenter.runGuarded(this)
            }
            else -> {}
        }
    }

    override fun run() {
        val view = presenter.getView()
        view.hideLoading()
        if (kind == 0) view.showMessageResource(R.string.message_curriculum_error)
    }
}
