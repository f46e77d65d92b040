/*
 * Passes any Throwable it receives, with the held ApplyData, to tracker.handleError.
 */
package app.apply

class ApplyErrorHandler(
    private val tracker: ApplyUseCase,
    private val params: ApplyData
) : (Throwable) -> Unit {

    override fun invoke(requestError: Throwable) {
        tracker.handleError(requestError, params)
    }
}
