package app.registration

import retrofit2.Response

/**
 * Stateless singleton; Response events passed here have no effect.
 */
object NoOpResultHandler : (Response<*>) -> Unit {
    // Não faz nada
    override fun invoke(event: Response<*>) {}
}
