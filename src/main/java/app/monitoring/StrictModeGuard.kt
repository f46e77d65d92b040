package app.monitoring

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StrictModeGuard {

    /**
     * Completes only after the main thread has run the empty block.
     */
    suspend fun avoidStrictModeFalsePositives() {
        // Empty switch to the main dispatcher; it only gets the dispatcher set up
        withContext(Dispatchers.Main) {
        }
    }
}
