/*
 * Looks up UserSession in ServiceLocator on first use, then reuses it.
 */
package app.base

import app.profile.model.UserSession
import app.di.ServiceLocator

val serviceProvider: Lazy<UserSession> = lazy { ServiceLocator.get(UserSession::class.java) }
