/*
 * Handles any error by showing the view's generic error message.
 */
package onboarding

class OnBoardingErrorHandler(private val presenter: OnBoardingPresenter) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view.showGenericErrorMessage()
    }
}
