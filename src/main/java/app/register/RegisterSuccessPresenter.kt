/*
 * Presenter for RegisterSuccessActivity whose lazily resolved events repository, registration
 * manager and user session are used by AcceptTermsSuccessHandler. On start, it runs
 * ObservableActions with code 22 through runGuarded.
 */
package app.register

import app.callback.BasePresenter
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.managers.RegisterUserManager
import com.melratra.app.feature.register.view.RegisterSuccessActivity

class RegisterSuccessPresenter : BasePresenter<RegisterSuccessActivity>() {
    val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    val userManager by lazy {
        ServiceLocator.get(RegisterUserManager::class.java)
    }

    /**
     * Holds the UserSession; AcceptTermsSuccessHandler registers its user.id.
     */
    val userHelper by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    val pendingEvents: MutableMap<String, Any> = mutableMapOf()
    override fun onStart() {
        runGuarded(ObservableActions(22, this))
    }

}
