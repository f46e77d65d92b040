/*
 * Ignores the error it receives and queues OnErrorAction kind 3 on the interest presenter.
 */
package app.profile.callbacks

class ErrorHandler(
    private val presenter: InterestEditionPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        presenter.runGuarded(OnErrorAction(presenter, 3))
    }
}
