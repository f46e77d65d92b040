/*
 * Success callback for resending a login code. It stores the new PasswordlessLoginAuthorization on
 * the presenter, then hands LoginActionTask kind 1 to runGuarded.
 */
package app.callbacks

import app.callbacks.LoginActionTask

import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization

internal class SendCodeAgainSuccessRef(private val receiver: LoginByCodePresenter) :
    (PasswordlessLoginAuthorization) -> Unit {
    override fun invoke(authorization: PasswordlessLoginAuthorization) {
        receiver.authorization = authorization
        receiver.runGuarded(LoginActionTask(receiver, 1))
    }
}
