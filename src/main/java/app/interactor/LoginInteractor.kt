package app.interactor

import app.di.ServiceLocator
import auth.AuthRepository
import com.melratra.app.feature.auth.domain.LoginPayload
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Runs the sign-in requests of the login screens. One instance is shared through the
 * ServiceLocator: each screen sets its callbacks before it sends a request, and the result of the
 * request goes to the callbacks set last.
 */
class LoginInteractor {
    val repository: AuthRepository
        get() = ServiceLocator.get(AuthRepository::class.java)

    var successCallback: Action? = null
    var errorCallback: Consumer<Throwable>? = null

    /** Signs in with the payload (password, or a provider token) and reports to the callbacks. */
    fun login(payload: LoginPayload) {
        repository.login(payload).subscribe(Consumer<Any?> { onLoginSuccess(it) }, Consumer<Throwable> { onLoginError(it) })
    }

    /** The session already holds the new token here; the screen that asked is told. */
    fun onLoginSuccess(@Suppress("UNUSED_PARAMETER") result: Any?) {
        successCallback?.run()
    }

    fun onLoginError(error: Throwable) {
        errorCallback?.accept(error)
    }
}
