/*
 * Lazy initializer that resolves UserSession from ServiceLocator for RankPositionServiceClient's
 * userHelper.
 */
package app.ranking.service

import app.di.ServiceLocator
import app.profile.model.UserSession

object RankPositionServiceFactory : () -> UserSession {

    override fun invoke() =
            ServiceLocator.get(UserSession::class.java)
}
