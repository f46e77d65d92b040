package network.interceptors

import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.auth.domain.Token

/** Reads the signed-in user's tokens from the session, for the Authorization header. */
class SessionTokenSource {
    /** The stored tokens; null while nobody is signed in. */
    fun token(): Token? = ServiceLocator.get(UserSession::class.java)?.user?.token

    /** The Authorization header value for the current access token, or "" without one. */
    fun bearerToken(): String = token()?.accessToken?.let { "Bearer $it" } ?: ""
}
