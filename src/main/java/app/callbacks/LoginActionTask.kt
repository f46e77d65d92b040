/*
 * Finishes the login-by-code step in one of two ways. Variant 0 marks the stored user as able to
 * log in, saves the user and dispatches DispatchCallback variant 2. Any other variant refreshes
 * the insert-code fragment and shows the new-code-sent message.
 */
package app.callbacks

import app.di.ServiceLocator
import app.profile.model.UserSession
import app.registration.Single
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.api.observable.DispatchCallback
import app.ui.clicks.LoginByCodeInsertCodeFragment

class LoginActionTask(
    private val presenter: LoginByCodePresenter,
    private val variant: Int
) : io.reactivex.functions.Action, Single.CompletionListener {
    override fun run() {
        when (variant) {
            0 -> {
                val session = ServiceLocator.get(UserSession::class.java)
                val user = session.user
                // This needs a user in the session, because a null user throws
                // NullPointerException before anything is saved.
                user!!.canLogin = true
                session.saveUser(user)
                presenter.runGuarded(DispatchCallback(2, presenter))
            }
            else -> {
                (presenter.view as LoginByCodeInsertCodeFragment).refreshHost()
                (presenter.view as LoginByCodeInsertCodeFragment)
                    .showMessageResource(R.string.login_by_code_insert_code_new_code_sent)
            }
        }
    }
}
