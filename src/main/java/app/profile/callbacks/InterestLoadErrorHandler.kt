/*
 * Ignores the throwable and runs OnErrorAction(presenter, 3) through runGuarded on any failure.
 */
package app.profile.callbacks

class InterestLoadErrorHandler(private val presenter: InterestEditionPresenter) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(OnErrorAction(presenter, 3))
    }
}
