/*
 * Function object that passes each Throwable straight to the wrapped callback.
 */
package consent

class ThrowableConsumer(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { onError.invoke(e) }
}
