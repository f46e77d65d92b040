/*
 * Resolves the AuthRepository from the ServiceLocator, feeding HomePresenter2's session lazy.
 */
package app.home.menu

import auth.AuthRepository
import app.di.ServiceLocator

object SessionProvider : Function0<AuthRepository> {

    override fun invoke(): AuthRepository {
        return ServiceLocator.get(AuthRepository::class.java)
    }
}
