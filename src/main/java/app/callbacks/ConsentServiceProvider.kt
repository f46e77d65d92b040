/*
 * Supplies the UserSession from ServiceLocator on each call; its shared instance serves as
 * LoginConsentPresenter's lazy initializer.
 */
package app.callbacks

import app.di.ServiceLocator
import app.profile.model.UserSession

class ConsentServiceProvider : () -> UserSession {
    override fun invoke(): UserSession =
        ServiceLocator.get(UserSession::class.java)

    companion object {
        val instance = ConsentServiceProvider()
    }
}
