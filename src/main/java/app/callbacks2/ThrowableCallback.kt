/*
 * Wraps a Throwable handler and forwards each invoke call to it unchanged.
 */
package app.callbacks2

class ThrowableCallback(
    val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) =
        callback.invoke(e)
}
