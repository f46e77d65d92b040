package onboarding

import app.callback.BasePresenter
import app.config2.ConfigRepository
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.events.repository.OnboardingEventsGARepositoryImpl
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import app.di.ServiceLocator
import app.base.MvpView
import app.ui.clicks.ClickDispatcher
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity

class OnBoardingPresenter : BasePresenter<OnBoardingActivity>() {

    /**
     * Each dependency is looked up from ServiceLocator on first read, so building the presenter
     * resolves nothing.
     */
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    val tracker: ConfigRepository by lazy {
        ServiceLocator.get(ConfigRepository::class.java)
    }

    val gaRepository: OnboardingEventsGARepositoryImpl by lazy {
        ServiceLocator.get(OnboardingEventsGARepositoryImpl::class.java)
    }

    /** The "ver vagas" button (open_job_search): ClickDispatcher 19 tracks the step and calls onDoneButtonClick. */
    fun gotoNextStep() {
        view?.let { ClickDispatcher(19, it).onClick(null) }
    }

    /** The screen the onboarding events are sent from. */
    fun getTrackingData(): MvpView<*, *>? = view

    /** "Ver vagas": the user goes on to browse jobs without an account, and onboarding closes. */
    fun onDoneButtonClick() {
        view?.startActivityClass(HomeNotLoggedActivity::class.java, true)
    }
}
