/*
 * Passes any error to the authenticator's handleError, which reports it and may retry.
 */
package app.safebox.push

class ErrorForwarder(private val manager: SafeboxAuthenticator)
    : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        manager.handleError(error)
    }
}
