package onboarding

import app.base.MvpView
import app.callback.BasePresenter
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity

/**
 * Presenter of the welcome carousel shown after a successful registration. Dependencies are
 * looked up on first read.
 */
class OnBoardingRegisterPresenter : BasePresenter<OnBoardingRegisterNewUserActivity>() {

    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    /** The plan-site hint shows for users on the new plan. */
    val isPlanSiteVisible: Lazy<Boolean> = lazy { ServiceLocator.get(UserSession::class.java).isNewMelratraPlan }

    /** Events of this screen are tracked against its view. */
    fun trackingProperties(): MvpView<*, *>? = view as MvpView<*, *>?
}
