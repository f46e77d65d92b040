/*
 * A () -> Unit singleton whose invoke body is empty.
 */
package app.curriculum.upload

// No-op callback.
internal object ConfirmationResultProvider : () -> Unit {

    override fun invoke() {
    }
}
