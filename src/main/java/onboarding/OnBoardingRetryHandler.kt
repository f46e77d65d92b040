/*
 * Any error runs OnBoardingRunnable with action 1 through runGuard, which hides loading and shows
 * an error.
 */
package onboarding

class OnBoardingRetryHandler(private val presenter: OnBoardingPresenter) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.runGuard(OnBoardingRunnable(presenter, 1))
    }
}
