package app.api

import app.di.ServiceLocator
import app.profile.model.UserSession

/** Gives the signed-in user's access token in the form the app's requests send it. */
class AuthService {
    val tokenProvider = TokenProvider()

    class TokenProvider {
        /** "Bearer <access token>" of the signed-in user; empty while nobody is signed in. */
        fun shallAuthenticationToken(): String {
            val accessToken = ServiceLocator.get(UserSession::class.java).user?.token?.accessToken
            return if (accessToken.isNullOrEmpty()) "" else "Bearer $accessToken"
        }
    }
}
