package app.registration

import retrofit2.Response as x_2

/**
 * Stateless singleton; x_2 events passed here have no effect.
 */
object NoOpResultHandler : (x_2<*>) -> Unit {
    // Não faz nada
    override fun invoke(event: x_2<*>) {}
}
