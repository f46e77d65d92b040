/*
 * Every error becomes a guarded ReturningUserRunnable of kind 0, the same as in
 * ErrorRetryFallbackHandler.
 */
package app.returninguser.terms

class ErrorRetryHandler(private val presenter: ReturningUserPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(ReturningUserRunnable(presenter, 0))
    }
}
