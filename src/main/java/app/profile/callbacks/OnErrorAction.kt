package app.profile.callbacks

import br.com.melratra.app.vagas.empregos.R
import io.reactivex.functions.Action

/**
 * The interest editor could not load its data: the loading ends and the error is shown. The kind
 * names the call site (2: the profile or the roles load, 3: the other loads).
 */
class OnErrorAction(
    private val presenter: InterestEditionPresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        val view = presenter.getView()
        view.hideLoading()
        view.showMessageResource(R.string.generic_error_message)
    }
}
