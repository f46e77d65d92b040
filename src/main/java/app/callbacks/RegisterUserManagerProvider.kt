/*
 * Supplies RegisterUserManager from ServiceLocator each time it is invoked. Its shared instance
 * initializes LoginConsentPresenter's registerUserManager lazily, so the lookup waits until first
 * use.
 */
package app.callbacks

import app.di.ServiceLocator
import com.melratra.app.feature.managers.RegisterUserManager

class RegisterUserManagerProvider : () -> RegisterUserManager {
    override fun invoke(): RegisterUserManager =
        ServiceLocator.get(RegisterUserManager::class.java)

    companion object {
        val instance = RegisterUserManagerProvider()
    }
}
