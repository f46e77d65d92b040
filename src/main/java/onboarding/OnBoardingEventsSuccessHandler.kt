/*
 * Passes each received OnboardingStep, with the presenter, to an ActionDispatcher built with 9,
 * which runs through presenter.runGuard.
 */
package onboarding

import app.callbacks.ActionDispatcher
import com.melratra.app.feature.config.domain.events.OnboardingStep

class OnBoardingEventsSuccessHandler(private val presenter: OnBoardingPresenter) :
    (OnboardingStep) -> Unit {
    override fun invoke(step: OnboardingStep) {
        presenter.runGuard(ActionDispatcher(9, presenter, step))
    }
}
