/*
 * Passes the loaded OnBoardingFirstAccess, with the presenter, to a DispatchingCallback built with
 * 11, which runs through presenter.runGuard.
 */
package onboarding

import app.callbacks.DispatchingCallback
import com.melratra.app.feature.config.domain.OnBoardingFirstAccess

class OnBoardingStepsSuccessHandler(private val presenter: OnBoardingPresenter) :
    (OnBoardingFirstAccess) -> Unit {
    override fun invoke(firstAccessOnBoarding: OnBoardingFirstAccess) {
        presenter.runGuard(DispatchingCallback(11, presenter, firstAccessOnBoarding))
    }
}
