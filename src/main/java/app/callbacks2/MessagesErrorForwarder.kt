/*
 * Relays each Throwable unchanged to the wrapped error callback.
 */
package app.callbacks2

class MessagesErrorForwarder(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback(throwable)
    }
}
