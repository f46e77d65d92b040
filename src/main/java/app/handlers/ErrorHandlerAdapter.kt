package app.handlers

import io.reactivex.functions.Consumer

/**
 * Hands an Rx error to handler. The kind names the call site (15: push-token unregistering at
 * logout); every kind is handled the same way.
 */
class ErrorHandlerAdapter(
    private val kind: Int,
    private val handler: (Throwable) -> Unit,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        handler(error)
    }
}
