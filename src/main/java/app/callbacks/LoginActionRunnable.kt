/*
 * Rx Action for LoginPresenter whose behaviour kind picks. Kinds 0 and 1 report a completed login
 * to the view. Kind 2 passes control on to LoginNavigationRunnable. Any other value stops loading
 * and opens password recovery. View calls are skipped while no view is attached.
 */
package app.callbacks

import com.melratra.app.feature.auth.view.RecoverPasswordActivity

class LoginActionRunnable(private val presenter: LoginPresenter, private val kind: Int) :
    io.reactivex.functions.Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.view?.onLoginCompleted()
            }
            1 -> {
                presenter.view?.onLoginCompleted()
            }
            2 -> {
                // Kind 4 lands in that class's else branch, which hides loading and shows the
                // Facebook login dialog.
                presenter.runGuarded(LoginNavigationRunnable(presenter, 4))
            }
            else -> {
                presenter.view?.hideLoading()
                presenter.view?.startActivityClass(RecoverPasswordActivity::class.java, false)
            }
        }
    }
}
