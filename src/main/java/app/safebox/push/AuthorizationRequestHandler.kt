/*
 * Handles the response of the token request. It reads the x-authorization-token header and, with
 * the push token and device id, calls the authorize endpoint. Success goes to
 * AuthorizationHandler, and errors go to the authenticator's handleError, which may retry.
 */
package app.safebox.push

import app.api.EmptyResponse
import app.callbacks.ScopedActionHandler
import app.startup.ResultCallback
import retrofit2.Response

class AuthorizationRequestHandler (
        private val manager: SafeboxAuthenticator,
        private val pushToken: String
) : Function1<Response<EmptyResponse>, Unit> {

    override fun invoke(response: Response<EmptyResponse>) {
        // A missing header is reported as a NullPointerException through handleError, so it uses
        // up one retry like any other failure that is not a pinning failure.
        response.headers()["x-authorization-token"]
                ?.let { manager.serviceLazy.value.authorize(pushToken, it, manager.deviceId)
                        .subscribe(
                                ScopedActionHandler(23, AuthorizationHandler(manager)),
                                ResultCallback(28, ErrorHandler(manager))
                        )
                }
                ?: manager.handleError(
                        NullPointerException("x-authorization-token is null")
                )
    }
}
