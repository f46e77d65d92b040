/*
 * A single shared callback that does nothing, used for unset click callbacks.
 */
package app.payment.checkout2

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
