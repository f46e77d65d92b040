/*
 * Routes an error into handleError for reporting and a possible retry.
 */
package app.safebox.push

class ErrorHandler constructor(private val manager: SafeboxAuthenticator)
    : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        manager.handleError(error)
    }
}
