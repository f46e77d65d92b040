package app.koin

import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.Koin as a_2
import org.koin.core.KoinApplication as e_2

class KoinAppHolderImpl : KoinAppHolder {
    private var koinApplication: a_2? = null

    override fun start(koinDeclaration: e_2) {
        // The lock makes the check and the assignment one step, so two concurrent starts cannot
        // both succeed and a second start always throws.
        synchronized(this) {
            if (koinApplication != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            } else {
                koinApplication = koinDeclaration.koin
            }
        }
    }

    /**
     * Throws until start has completed.
     */
    override fun get(): a_2 = koinApplication ?: throw IllegalStateException("KoinApplication has not been started")
}
