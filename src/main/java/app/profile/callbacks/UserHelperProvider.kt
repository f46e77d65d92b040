/*
 * Looks up the UserSession in the ServiceLocator; the presenter's userHelper lazy runs it once.
 */
package app.profile.callbacks

import app.di.ServiceLocator
import app.profile.model.UserSession

object UserHelperProvider : () -> UserSession {
    override fun invoke(): UserSession {
        return ServiceLocator.get(UserSession::class.java)
    }
}
