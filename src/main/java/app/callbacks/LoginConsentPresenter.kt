package app.callbacks

import app.callback.BasePresenter
import com.melratra.app.feature.auth.view.LoginConsentActivity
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
}
