/*
 * Routes an email-validation result: a registered email starts one guarded action, otherwise the
 * email is submitted through ReturningUserRunnable kind 1. Loading is hidden in both cases, but
 * only when the view is a ReturningUserActivity.
 */
package app.returninguser.terms

import androidx.core.app.SharedActions
import com.melratra.app.feature.register.domain.UserValidatedResponse
import com.melratra.app.feature.returninguser.view.ReturningUserActivity

class EmailExistsHandler(private val presenter: ReturningUserPresenter) : (UserValidatedResponse) -> Unit {

    override fun invoke(userValidated: UserValidatedResponse) {
        if (userValidated.isEmailAlreadyRegistered) presenter.runGuarded(SharedActions(19, presenter))
        else presenter.runGuarded(ReturningUserRunnable(presenter, 1))
        (presenter.view as? ReturningUserActivity)?.hideLoading()
    }
}
