/*
 * Same flow as ConsentLoadErrorHandler but runs StartupListeners first, then shows
 * msg_erro_load_consents in an HTML error snackbar.
 */
package app.register

import app.startup.StartupListeners
import br.com.melratra.app.vagas.empregos.R

class ConsentLoadErrorObserver(
    private val presenter: ConsentPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(StartupListeners(16, presenter))
        // Both view!! reads throw if no fragment is attached; a missing hostActivity only skips
        // the snackbar.
        val fragment = presenter.view!!
        val errorMessage = presenter.view!!.getString(R.string.msg_erro_load_consents)
        fragment.hostActivity?.showHtmlErrorSnackbar(errorMessage)
    }
}
