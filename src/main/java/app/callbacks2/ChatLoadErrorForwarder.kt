/*
 * Forwards each Throwable it receives, unchanged, to the wrapped error callback.
 */
package app.callbacks2

class ChatLoadErrorForwarder(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback(throwable)
    }
}
