package app.callbacks2

import retrofit2.Response

/**
 * Accepts an Response of any type argument and discards it without effect.
 */
object DiscardResultAction : (Response<*>) -> Unit {
    override fun invoke(x: Response<*>) {
    }
}
