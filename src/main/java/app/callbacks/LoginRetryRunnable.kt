/*
 * Re-enables login on LoginPresenter. Kinds 0 and 1 each schedule a new instance through
 * runGuarded, with kind 2 or kind 3. Those kinds, like any other value, call enableLogin directly.
 */
package app.callbacks

import app.registration.Single

class LoginRetryRunnable(private val presenter: LoginPresenter, private val kind: Int) :
    io.reactivex.functions.Action, Single.CompletionListener {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.runGuarded(LoginRetryRunnable(presenter, 2))
            }
            1 -> {
                presenter.runGuarded(LoginRetryRunnable(presenter, 3))
            }
            2 -> {
                presenter.enableLogin()
            }
            else -> {
                presenter.enableLogin()
            }
        }
    }
}
