package startup

import app.safebox.push.SafeboxAuthenticator
import app.splash.SplashPresenter
import io.reactivex.Observable

/**
 * Starts the splash screen's loading: the Safebox handshake (Firebase token, token, authorize),
 * which ends in the presenter's onAuthorized or onFailure.
 */
class SplashLoader(private val presenter: SplashPresenter) {

    val service = Service()

    inner class Service {
        /** Gives the authenticator that will run the handshake for this presenter. */
        fun load(): Observable<SafeboxAuthenticator> = Observable.fromCallable { SafeboxAuthenticator(presenter) }
    }

    fun onLoaded(authenticator: SafeboxAuthenticator) {
        authenticator.authorize()
    }

    fun onLoadFailed(error: Throwable) {
        presenter.onFailure(error)
    }
}
