/*
 * Turns a failed request's throwable into a reaction: a logout with a jump to login for some 401
 * responses, or a broadcast of one ErrorScreenType when the matching FeatureFlags switch is on.
 * ErrorRouter.handle first records the ResponseError in the companion, and each broadcasting path
 * copies it onto the chosen enum constant and sets errorScreenShown before calling the navigator.
 * Enum constants are singletons, so their attempt count, stored error and restore flag are shared
 * process-wide.
 */
package app.connection.error

import app.connection.ErrorScreenNavigator
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.safebox.domain.SafeBoxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

class ErrorDispatcher {

    companion object {
        /**
         *  Set once an error screen has been broadcast.
         */
        var errorScreenShown = false
        /**
         * Overwritten on every handle call, even with null, before any branch runs.
         */
        var lastResponseError: ResponseError? = null
    }

    /** The switches (from FeatureFlags) that decide whether an error screen is shown. */
    object FeatureToggle {
        /**
         * A null FeatureFlags gives null from the safe call, and null == true is false, so the
         * switch reads off.
         */
        fun isNoInternetScreenEnabled(): Boolean =
            app.di.ServiceLocator.get(FeatureFlags::class.java)?.isScreenNoInternetEnabled() == true

        fun isRequestErrorScreenEnabled(): Boolean =
            app.di.ServiceLocator.get(FeatureFlags::class.java)?.isScreenRequestErrorEnabled() == true
    }

    object ErrorRouter {


        /**
         * The only entry point; the throwable type picks the branch, and responseError is only
         * stored, never used to choose one.
         */
        fun handle(throwable: Throwable, navigator: ErrorScreenNavigator, responseError: ResponseError?) {
            lastResponseError = responseError
            when(throwable) {
                is ResponseErrorException -> {
                    // An unauthorized response from the user or resume endpoints logs the user out
                    if ((throwable.error.error.url.contains("/user") || throwable.error.error.url.contains("/resume")) && throwable.error.error.code == "401") {
                        val userSession = ServiceLocator.get(UserSession::class.java)
                        userSession.logout()
                        // Logout runs before the navigation, so the login screen opens on a
                        // session that is already cleared.
                        navigator.openLogin()
                    }
                }
                is UnknownHostException -> {
                    handleNoInternet(navigator)
                }
                is SocketTimeoutException -> {
                    // Timeouts are gated by the request-error switch, not the no-internet one.
                    val featureFlags = ServiceLocator.get(FeatureFlags::class.java)
                    if (featureFlags?.isScreenRequestErrorEnabled() == true) {
                        // Copies the error just stored in lastResponseError, so the screen shows
                        // this call's error.
                        ErrorScreenType.REQUEST.responseError = lastResponseError
                        errorScreenShown = true
                        navigator.broadcastError(ErrorScreenType.REQUEST)
                    }
                }
                is SafeBoxException -> {
                    val featureFlags = ServiceLocator.get(FeatureFlags::class.java)
                    if (featureFlags?.isScreenRequestErrorEnabled() == true) {
                        ErrorScreenType.SAFE_BOX.responseError = lastResponseError
                        errorScreenShown = true
                        navigator.broadcastError(ErrorScreenType.SAFE_BOX)
                    }
                }
                is SSLHandshakeException -> {
                    handleSslError(navigator)
                }
                is SSLPeerUnverifiedException -> {
                    handleSslError(navigator)
                }
                else -> {
                    handleNoInternet(navigator)
                }
            }

        }

        /**
         * Also gated by the request-error switch; nothing happens when it is off or FeatureFlags
         * is missing.
         */
        fun handleSslError(navigator: ErrorScreenNavigator) {
            val featureFlags = ServiceLocator.get(FeatureFlags::class.java)
            if (featureFlags?.isScreenRequestErrorEnabled() == true) {
                ErrorScreenType.SSL_EXCEPTION.responseError = lastResponseError
                errorScreenShown = true
                navigator.broadcastError(ErrorScreenType.SSL_EXCEPTION)
            }
        }

        /**
         * Reached from handle for unknown hosts and all unmatched throwables.
         */
        fun handleNoInternet(navigator: ErrorScreenNavigator) {
            val featureFlags = ServiceLocator.get(FeatureFlags::class.java)
            if (featureFlags?.isScreenNoInternetEnabled() == true) {
                ErrorScreenType.INTERNET.responseError = lastResponseError
                errorScreenShown = true
                navigator.broadcastError(ErrorScreenType.INTERNET)
            }
        }
    }

    /**
     * Each screen kind keeps its own attempt counter and last error in the body fields, reached
     * through the Retryable properties.
     */
    enum class ErrorScreenType: Retryable {
        INTERNET {
            override var currentNumberAttempt: Int
                get() = this.currentAttempt
                set(value) { this.currentAttempt = value }
            // Two attempts allowed for this screen, as for REQUEST and SAFE_BOX.
            override val maxAttempt: Int get() = 2
            override var responseError: ResponseError?
                get() = this.currentResponseError
                set(value) { this.currentResponseError = value }
        },
        REQUEST {
            override var currentNumberAttempt: Int
                get() = this.currentAttempt
                set(value) { this.currentAttempt = value }
            override val maxAttempt: Int get() = 2
            override var responseError: ResponseError?
                get() = this.currentResponseError
                set(value) { this.currentResponseError = value }
        },
        SAFE_BOX {
            override var currentNumberAttempt: Int
                get() = this.currentAttempt
                set(value) { this.currentAttempt = value }
            override val maxAttempt: Int get() = 2
            override var responseError: ResponseError?
                get() = this.currentResponseError
                set(value) { this.currentResponseError = value }

        },
        SSL_EXCEPTION {
            override var currentNumberAttempt: Int
                get() = this.currentAttempt
                set(value) { this.currentAttempt = value }

            // Zero attempts allowed, unlike the other three screens which allow 2.
            override val maxAttempt: Int
                get() = 0

            override var responseError: ResponseError?
                get() = this.currentResponseError
                set(value) { this.currentResponseError = value }
        };

        /**
         * Backing store for currentNumberAttempt, separate for each constant, but shared by every
         * user of that constant.
         */
        var currentAttempt: Int = 0
        var currentResponseError: ResponseError? = null

        /**
         * Starts false for every constant and is set only from outside this file.
         */
        override var shouldRestoreOnManyTriesState = false
    }

}
