/*
 * Adds the bearer token to requests and retries once after a 401 by refreshing the token. A failed
 * refresh_token request, or a refresh that yields an empty token, logs the user out and restarts
 * login. Refreshes are serialized on the AuthRepository instance. A thread that finds the token
 * already changed by another thread retries with the new token and does not refresh again.
 */
package network.interceptors

import network.interceptors.SessionTokenSource
import auth.AuthRepository
import okhttp3.Interceptor.Chain
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.domain.Token
import com.melratra.app.feature.auth.domain.TokenPayload
import app.di.ServiceLocator
import app.profile.model.UserSession
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Interceptor that adds the authorization token to requests and refreshes it when a request is answered with 401.
 */
class TokenRefreshInterceptor(val tokenHandler: SessionTokenSource) : Interceptor {

    /**
     * This instance is also the lock that keeps refreshes one at a time.
     */
    private val authRepository: AuthRepository by lazy { ServiceLocator.get(AuthRepository::class.java) }
    private val sessionManager: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }
    private val application: MelratraApplication by lazy { ServiceLocator.get(MelratraApplication::class.java) }

    override fun intercept(chain: Chain): Response {
        val accessToken = tokenHandler.bearerToken()
        val request = chain.request()
        // The token read here is kept so the 401 branch can tell whether another thread refreshed
        // it since.
        val response = chain.proceed(withAuthorization(request, accessToken))

        // When this check holds, a refresh_token request ends the session and never reaches the
        // 401 branch below, which refreshes only a session that holds tokens (a refused sign-in has none).
        if (request.url.encodedPath.contains("refresh_token") && !response.isSuccessful) {
            sessionManager.logout()
            application.restartLoginWithLogout()
        } else if (response.code == 401 && tokenHandler.token() != null) {
            synchronized(authRepository) {
                val newAccessToken = tokenHandler.bearerToken()

                // A different token means a refresh already happened under the lock, so the
                // request is retried with it.
                if (accessToken != newAccessToken) {
                    response.close()
                    return chain.proceed(withAuthorization(request, newAccessToken))
                }

                val refreshedTokenResponse = refreshToken()

                // A null response or null access token falls through, and the original 401
                // response is returned.
                if (refreshedTokenResponse != null && refreshedTokenResponse.accessToken != null) {
                    val tokenMessage = refreshedTokenResponse.accessToken
                    var token = ""
                    // CR and LF are stripped so the header value stays on one line; an empty
                    // access token leaves token empty and leads to logout.
                    if (tokenMessage!!.isNotEmpty()) {
                        val value = "Bearer $tokenMessage"
                        token = value
                            .replace("\n", "")
                            .replace("\r","")
                    }

                    if (token.isEmpty()) {
                        sessionManager.logout()
                        application.restartLoginWithLogout()
                    } else {
                        response.close()
                        return chain.proceed(withAuthorization(request, token))
                    }
                }
            }
        }

        return response
    }

    /**
     * The header is added only while a session token exists and the request has none yet, so
     * requests carrying their own Authorization are left untouched.
     */
    fun withAuthorization(request: Request, token: String): Request {

        val userToken = tokenHandler.token()

        var getResult = request

        if(userToken != null && request.header("Authorization") == null){
            val builder = request.newBuilder()
            builder.header("Authorization", token)
            getResult = builder.build()
        }

        return getResult
    }

    fun refreshToken(): Token? {
        val repository = authRepository
        val token = tokenHandler.token()
        val payload = with(TokenPayload()) {
            grantType = "refresh_token"
            redirectUri = "com.example.app://authorize-callback"
            clientId = "YOUR_CLIENT_ID"
            // The stored refresh token, or null when no session token exists, is sent with the
            // refresh_token grant.
            refreshToken = token?.refreshToken

            this
        }
        val call = repository.endpoint.refreshToken(payload).setRepository(repository).schedule()
        // Blocks for the first emission, passing each emission to RefreshedTokenSaver, and returns
        // the response body as a Token, or null.
        return (io.reactivex.internal.operators.observable.ObservableDoOnEach(call, RefreshedTokenSaver(), io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.EMPTY_ACTION).blockingFirst() as retrofit2.Response<*>).body() as Token?
    }
}
