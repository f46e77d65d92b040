package app.callbacks

import app.callback.BasePresenter
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.user.domain.TermResponseBff
import com.melratra.app.feature.managers.RegisterUserManager

class LoginConsentPresenter : BasePresenter<LoginConsentActivity>() {
    /**
     * The lookup runs on the first read of value, not when the presenter is built.
     */
    val registerUserManager: Lazy<RegisterUserManager> = lazy(RegisterUserManagerProvider.instance)
    /**
     * This is typed as UserSession.
     */
    val consentService: Lazy<app.profile.model.UserSession> = lazy(ConsentServiceProvider.instance)

    /** The user's consents loaded: the screen shows those still to accept, or closes when there are none (ConsentBffHandler). */
    fun onConsentsLoaded(response: TermResponseBff) = ConsentBffHandler(this).invoke(response)

    /** The consents could not be loaded: the screen stops loading and shows the error screen. */
    fun onConsentsError(error: Throwable) = onView { activity: LoginConsentActivity? ->
        activity?.hideLoading()
        activity?.showGenericError()
    }
}
