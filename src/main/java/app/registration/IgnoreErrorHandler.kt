package app.registration

/**
 * Swallows errors: nothing is logged or reported, so failures routed here are lost.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    // Não faz nada.
    override fun invoke(p1: Throwable) {
        // Método sem implementação
    }
}
