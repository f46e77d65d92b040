package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * The create request failed: loading stops and the save error is shown.
 */
class ExperienceCreateErrorAction(
    private val presenter: ExperiencePresenter,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.runGuarded(Action {
            presenter.getView().hideLoading()
            presenter.getView().showMessageResource(R.string.profile_edit_save_error)
        })
    }
}
