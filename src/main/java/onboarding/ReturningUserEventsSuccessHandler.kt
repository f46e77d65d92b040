/*
 * Stores the received OnboardingUserReturning in the attached view's onboardingUser, and drops it
 * when no view is attached.
 */
package onboarding

import com.melratra.app.feature.config.domain.events.repository.OnboardingUserReturning

class ReturningUserEventsSuccessHandler(private val presenter: ReturningUserPresenter) :
    (OnboardingUserReturning) -> Unit {
    override fun invoke(onboardingUser: OnboardingUserReturning) {
        presenter.view?.onboardingUser = onboardingUser
    }
}
