package app.callbacks

import app.callback.BasePresenter
import app.di.ServiceLocator
import app.ui.clicks.ScreenClickRouter
import auth.AuthRepository
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.auth.view.RecoverPasswordActivity

/**
 * Presenter of the password recovery screen: sends the recovery e-mail and, once it is sent,
 * opens the success screen.
 */
class RecoverPasswordPresenter : BasePresenter<RecoverPasswordActivity>() {

    val authRepository: AuthRepository
        get() = ServiceLocator.get(AuthRepository::class.java)

    /** Validates the typed e-mail and sends the recovery request (the submit button's click). */
    fun submitRecoverPassword() {
        view?.let { ScreenClickRouter(0, it).onClick(null) }
    }

    /** Opens the success screen with the typed e-mail. */
    fun recoverPasswordSuccess() {
        runGuarded(ObservableActions(5, this))
    }
}
