package onboarding

import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.OnboardingPostUserReturningEventsGAImpl
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import app.di.ServiceLocator

class ReturningUserPresenter : BasePresenter<OnBoardingReturningUserActivity>() {

    val gaRepository: OnboardingPostUserReturningEventsGAImpl by lazy {
        ServiceLocator.get(OnboardingPostUserReturningEventsGAImpl::class.java)
    }
    /**
     * Resolved from ServiceLocator on first read, like gaRepository.
     */
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    /**
     * Passes the screen name unchanged to trackViewGA.
     */
    fun trackScreenView(screenName: String) {
        eventsRepository.trackViewGA(screenName)

    }
}
