/*
 * Sends an error straight to the callback's onFailure, with no reporting and no retry.
 */
package app.safebox.push

class FailureHandler (
        private val manager: SafeboxAuthenticator
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        manager.callback.onFailure(error)
    }
}
