/*
 * Resolves the current SafeboxService registration from the service locator; SslPinningHandler can
 * replace that registration.
 */
package app.safebox.push

import app.di.ServiceLocator

object SafeboxServiceProvider : Function0<SafeboxService> {
    override fun invoke(): SafeboxService =
            ServiceLocator.get(SafeboxService::class.java) as SafeboxService
}
