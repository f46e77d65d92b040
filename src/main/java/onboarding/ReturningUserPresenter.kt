/*
 * Presenter for the returning-user onboarding screen. It reports screen views to GA through the
 * events repository and moves the view's pager forward. Both repositories are fetched from
 * ServiceLocator lazily, so neither lookup happens until that property is first read.
 */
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
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    fun trackScreenView(screenName: String) {
        eventsRepository.trackViewGA(screenName)

    }

    /** Moves the carousel to the next page; past the last page nothing changes. */
    fun gotoNextStep() {
        // The true argument makes the pager animate the move to the next page.
        view?.binding?.viewPager?.let { it.setCurrentItem(it.currentItem + 1, true) }
    }
}
