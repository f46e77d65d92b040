/*
 * Holds the Koin container of the first started application for later lookup.
 */
package app.koin

import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.Koin
import org.koin.core.KoinApplication

class KoinAppHolderImpl : KoinAppHolder {
    private var koinApplication: Koin? = null

    override fun start(koinDeclaration: KoinApplication) {
        // The lock makes the check and the store one step, so two concurrent starts cannot both
        // succeed, and every later call throws.
        synchronized(this) {
            if (koinApplication != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            } else {
                koinApplication = koinDeclaration.koin
            }
        }
    }

    override fun get(): Koin = koinApplication ?: throw IllegalStateException("KoinApplication has not been started")
}
