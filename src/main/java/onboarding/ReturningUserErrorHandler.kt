/*
 * On any error, shows a generic error message, but only when a view is attached.
 */
package onboarding

class ReturningUserErrorHandler(private val presenter: ReturningUserPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.showGenericErrorMessage()
    }
}
