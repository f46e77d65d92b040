/*
 * Resolves the UserSession from the ServiceLocator, feeding HomePresenter2's userData lazy that
 * logout reads.
 */
package app.home.menu

import app.di.ServiceLocator
import app.profile.model.UserSession

object UserDataProvider : Function0<UserSession> {

    override fun invoke(): UserSession {
        return ServiceLocator.get(UserSession::class.java)
    }
}
