/*
 * Receives the Facebook SDK's login outcome for a LoginActivity and passes it on to the activity's
 * LoginPresenter through step objects. Error and cancel each hand the presenter a step, and error
 * also records an analytics event and reports the exception. Success wraps the access token in a
 * user object, sets success and error callbacks on the presenter's login interactor, and sends a
 * provider-plus-token login request through the interactor's repository. All presenter work is
 * skipped when the activity has no presenter, but the analytics and error report still run.
 */
package app.ui.clicks

import app.callbacks.LoginPresenter
import app.callbacks.LoginStep
import app.callbacks.LoginViewStep
import app.callbacks.LoginNavigationRunnable
import app.di.ServiceLocator
import app.error.ErrorReporter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ResponseConsumer
import com.melratra.app.feature.auth.domain.GoogleUser
import com.melratra.app.feature.auth.domain.LoginPayload
import com.melratra.app.feature.auth.view.LoginActivity
import com.facebook.FacebookException
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val activity: LoginActivity) : FacebookCallback<LoginResult> {

    override fun onError(e: FacebookException) {
        AnalyticsManager.track(Event.create("ct_Login_Fail"))
        ServiceLocator.get(ErrorReporter::class.java).report(e)
        // The presenter is cast to a nullable type, so an activity without a presenter gets no
        // step, though the failure is still tracked and reported.
        val presenter = activity.presenter as LoginPresenter?
        if (presenter != null) {
            presenter.onView(LoginStep(presenter, 0))
        }
    }

    override fun onSuccess(result: LoginResult) {
        AnalyticsManager.track(Event.create("ct_Login_Successful"))
        val activity = this.activity
        // A GoogleUser object is used only to carry the Facebook token and provider into the
        // payload.
        val facebookUser = GoogleUser()
        facebookUser.setAccessToken(result.accessToken.token)
        val presenter = activity.presenter as LoginPresenter?
        if (presenter != null) {
            val interactor = presenter.loginInteractor
            val onSuccess = LoginNavigationRunnable(presenter, 1)
            val onError = LoginStep(presenter, 1)
            // Both callbacks are stored on the interactor before the request is subscribed, and
            // onError is also the subscription's error handler, so a failed request reaches the
            // same LoginStep.
            interactor.successCallback = onSuccess
            interactor.errorCallback = onError
            // The provider is set before the payload is built, because the payload reads
            // facebookUser.provider.
            facebookUser.setProvider("facebook")
            val repository = interactor.repository
            repository.login(LoginPayload().setProvider(facebookUser.provider).setToken(facebookUser.accessToken))
                .subscribe(ResponseConsumer(14, interactor), onError)
        }
    }

    override fun onCancel() {
        val presenter = activity.presenter as LoginPresenter?
        if (presenter != null) {
            presenter.onView(LoginViewStep(presenter, 2))
        }
    }
}
