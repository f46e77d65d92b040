/*
 * On a consent load failure, runs SharedActions through the presenter first, then shows the
 * msg_erro_load_consents text in an HTML error snackbar.
 */
package app.register

import androidx.core.app.SharedActions
import br.com.melratra.app.vagas.empregos.R

class ConsentLoadErrorHandler(
    private val presenter: ConsentPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(SharedActions(18, presenter))
        // Both view!! reads throw if no fragment is attached; a missing hostActivity only skips
        // the snackbar.
        val fragment = presenter.view!!
        val errorMessage = presenter.view!!.getString(R.string.msg_erro_load_consents)
        fragment.hostActivity?.showHtmlErrorSnackbar(errorMessage)
    }
}
