/*
 * Runs one LoginPresenter view step that kind picks. Kind 0 shows the
 * no_user_id_in_app_error_message string, and kind 1 moves on to FacebookLoginStep kind 1. Kind 2
 * hides loading, and kind 3 shows the generic error. Any other value hides loading and opens a
 * LoginFacebookFragment dialog. View calls do nothing while no view is attached.
 */
package app.callbacks

import app.registration.Single
import app.callbacks.FacebookLoginStep
import app.ui.dialog.LoginFacebookFragment
import br.com.melratra.app.vagas.empregos.R

class LoginNavigationRunnable(private val presenter: LoginPresenter, private val kind: Int) :
    io.reactivex.functions.Action, Single.CompletionListener {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.view?.showMessageResource(R.string.no_user_id_in_app_error_message)
            }
            1 -> {
                presenter.runGuarded(FacebookLoginStep(presenter, 1))
            }
            2 -> {
                presenter.view?.hideLoading()
            }
            3 -> {
                presenter.view?.showGenericErrorMessage()
            }
            else -> {
                presenter.view?.hideLoading()
                presenter.view?.showDialogFragment(LoginFacebookFragment(), null)
            }
        }
    }
}
