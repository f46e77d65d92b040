/*
 * Function object used with lazy that returns the UserSession from ServiceLocator on each call.
 */
package app.competitiveness2

import app.di.ServiceLocator
import app.profile.model.UserSession

object SessionProvider : () -> UserSession {
    override fun invoke(): UserSession {
        return ServiceLocator.get(UserSession::class.java)
    }
}
