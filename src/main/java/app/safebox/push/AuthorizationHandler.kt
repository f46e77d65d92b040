/*
 * Completes a successful authorization: it stores the returned auth keys in the shared holder
 * first, then tells the authenticator's callback that authorization succeeded.
 */
package app.safebox.push

import com.melratra.app.feature.safebox.domain.AuthorizationResponse

class AuthorizationHandler constructor(private val manager: SafeboxAuthenticator)
    : Function1<AuthorizationResponse, Unit> {

        override fun invoke(response: AuthorizationResponse) {
            manager.stateLazy.value.authKeys = response.authKeys
            manager.callback.onAuthorized()
        }
}
