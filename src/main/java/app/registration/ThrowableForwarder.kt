/*
 * Wraps any Throwable handler function and calls it with each error it receives.
 */
package app.registration

class ThrowableForwarder(private val handler: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(snapshot: Throwable) {
        handler(snapshot)
    }
}
