/*
 * Swallows any Throwable passed to it and does nothing with it.
 */
package app.callbacks2

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // do nothing
    }
}
