/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.config

class NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
