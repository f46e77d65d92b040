package app.callbacks2

import retrofit2.Response as x_2

/**
 * Accepts an x_2 of any type argument and discards it without effect.
 */
object DiscardResultAction : (x_2<*>) -> Unit {
    override fun invoke(x: x_2<*>) {
    }
}
