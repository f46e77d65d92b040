package app.callbacks

import io.reactivex.functions.Action
import app.callback.BasePresenter
import app.di.ServiceLocator
import app.interactor.LoginInteractor
import app.profile.model.UserSession
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.feature.auth.domain.GoogleUser
import com.melratra.app.feature.auth.domain.LoginPayload
import com.melratra.app.feature.auth.repository.NoUserIdException
import com.melratra.app.feature.auth.view.LoginActivity
import io.reactivex.functions.Consumer

/**
 * Presenter of the login screen: password, Google and Facebook sign-in. Requests go through the
 * shared LoginInteractor; each one shows the loading overlay first and ends in onLoginCompleted
 * or in onLoginError.
 */
class LoginPresenter : BasePresenter<LoginActivity>() {

    val loginInteractor: LoginInteractor
        get() = ServiceLocator.get(LoginInteractor::class.java)

    /** Runs the action only while the screen is attached. */
    override fun onView(action: Action) {
        if (isViewAttached) runGuarded(action)
    }

    fun loginWithPassword(login: String, password: String) {
        login(LoginPayload().setLogin(login).setPassword(password))
    }

    fun loginWithGoogle(user: GoogleUser) {
        user.provider = "google"
        login(LoginPayload().setProvider(user.provider).setToken(user.serverAuthCode ?: user.token))
    }

    private fun login(payload: LoginPayload) {
        onView(LoginViewStep(this, 1))
        val interactor = loginInteractor
        interactor.successCallback = LoginRetryRunnable(this, 0)
        interactor.errorCallback = Consumer { onLoginError(it) }
        interactor.login(payload)
    }

    /** The session user may now sign in on the next start; the screen moves on. */
    fun enableLogin() {
        val session = ServiceLocator.get(UserSession::class.java)
        session.user?.let {
            it.setCanLogin(true)
            session.saveUser(it)
        }
        onView(LoginActionRunnable(this, 0))
    }

    fun onLoginError(error: Throwable) {
        logError(error)
        when (error) {
            is NoUserIdException -> {
                onView(LoginNavigationRunnable(this, 2))
                onView(LoginNavigationRunnable(this, 0))
            }
            is ResponseErrorException -> {
                onView(LoginNavigationRunnable(this, 2))
                onView(ExpandedJobActions(3, this, error.responseError))
            }
            else -> onView(LoginViewStep(this, 0))
        }
    }

    fun onFacebookLoginClick() {
        runGuarded(FacebookLoginStep(this, 0))
    }

    /** Opened after a login error sent the user here: the password is created through recovery. */
    fun showCreatePasswordScreen() {
        onView(LoginActionRunnable(this, 3))
    }

    fun handleErrorGoogleSignIn() {
        onView(LoginViewStep(this, 0))
    }
}
