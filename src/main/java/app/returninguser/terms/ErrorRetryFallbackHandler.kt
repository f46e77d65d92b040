/*
 * On any throwable, runs ReturningUserRunnable kind 0, which hides loading and shows a generic
 * error.
 */
package app.returninguser.terms

class ErrorRetryFallbackHandler(private val presenter: ReturningUserPresenter) : (Throwable) -> Unit {

    override fun invoke(provideResultThrowable: Throwable) {
        presenter.runGuarded(ReturningUserRunnable(presenter, 0))
    }
}
