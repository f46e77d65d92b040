package app.registration

import retrofit2.Response

/**
 * Stateless singleton; every Response value passed in is discarded.
 */
object NoOpCompletionHandler : (Response<*>) -> Unit {
    override fun invoke(it: Response<*>) {
        // nenhuma operação necessária
    }
}
