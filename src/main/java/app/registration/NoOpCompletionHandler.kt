package app.registration

import retrofit2.Response as x_2

/**
 * Stateless singleton; every x_2 value passed in is discarded.
 */
object NoOpCompletionHandler : (x_2<*>) -> Unit {
    override fun invoke(it: x_2<*>) {
        // nenhuma operação necessária
    }
}
