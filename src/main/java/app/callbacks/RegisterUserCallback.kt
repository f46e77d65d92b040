package app.callbacks

import app.di.ServiceLocator
import reporting.ErrorReporter

/**
 * The candidate registration that follows the accepted consents of the login-consent screen
 * (RegisterUserManager.register): only its failures arrive here. The screen has already moved on
 * with the accepted consents, so a failure is reported and not shown.
 */
class RegisterUserCallback(private val presenter: LoginConsentPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ServiceLocator.get(ErrorReporter::class.java).report(error)
    }
}
