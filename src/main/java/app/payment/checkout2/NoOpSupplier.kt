/*
 * A single shared Function0 that does nothing when invoked and holds no state.
 */
package app.payment.checkout2

object NoOpSupplier : Function0<Unit> {
    override fun invoke() {}
}
