package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * As a view step (kind 0): the end date is in the future (error on the end date field). As the
 * error of an update: loading stops and the save error is shown.
 */
class ExperienceErrorAction(
    private val presenter: ExperiencePresenter,
    private val kind: Int,
) : Action, Consumer<Throwable> {
    override fun run() {
        presenter.getView().binding.phoneInput.showError(R.string.warning_message_end_date_for_professional_experience_in_future)
    }

    override fun accept(error: Throwable) {
        presenter.runGuarded(Action {
            presenter.getView().hideLoading()
            presenter.getView().showMessageResource(R.string.profile_edit_save_error)
        })
    }
}
