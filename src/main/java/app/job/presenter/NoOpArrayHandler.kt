/*
 * Shared callback that accepts an argument array and ignores it.
 */
package app.job.presenter

object NoOpArrayHandler : (Array<Any?>) -> Unit {
    override fun invoke(array: Array<Any?>) {
    }
}
