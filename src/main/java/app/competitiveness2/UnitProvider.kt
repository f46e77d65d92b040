/*
 * A function object that does nothing, for places that need a () -> Unit callback.
 */
package app.competitiveness2

internal object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}
