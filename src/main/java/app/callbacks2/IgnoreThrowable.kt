/*
 * Accepts a Throwable and does nothing, so the error is silently dropped.
 */
package app.callbacks2

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // do nothing
    }
}
