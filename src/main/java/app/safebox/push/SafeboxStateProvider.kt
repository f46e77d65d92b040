/*
 * Resolves the shared AuthKeysHolder, where AuthorizationHandler writes the keys returned by
 * authorization.
 */
package app.safebox.push

import app.api.AuthKeysHolder
import app.di.ServiceLocator

object SafeboxStateProvider : Function0<AuthKeysHolder> {
    override fun invoke(): AuthKeysHolder = ServiceLocator.get(AuthKeysHolder::class.java) as AuthKeysHolder
}
