package auth

import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.auth.domain.Authorization
import com.melratra.app.feature.auth.domain.Token
import com.melratra.app.feature.auth.domain.TokenPayload
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The sign-in's last step (PKCE): the code of the sign-in answer is exchanged, with the verifier
 * whose challenge was sent, for the session's tokens, which the session keeps. An answer that
 * already carries both tokens is kept as it is.
 */
class AuthorizationCodeExchange(
    private val repository: AuthRepository,
    private val codeVerifier: String
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val response = value as Response<Authorization>
        val authorization = repository.mapResponse(response)
        if (authorization.accessToken != null && authorization.refreshToken != null) {
            AuthRepository.saveAuthorization(response)
            return authorization
        }
        val payload = TokenPayload().apply {
            grantType = "authorization_code"
            code = authorization.code
            codeVerifier = this@AuthorizationCodeExchange.codeVerifier
            clientId = "YOUR_CLIENT_ID"
            redirectUri = "com.example.app://authorize-callback"
        }
        val tokenResponse = repository.endpoint.refreshToken(payload).setRepository(repository)
            .schedule(Schedulers.io(), Schedulers.io()).blockingFirst()
        val token: Token = repository.mapResponse(tokenResponse)
        if (token.accessToken != null && token.refreshToken != null) {
            ServiceLocator.get(UserSession::class.java).updateToken(token)
        }
        return token
    }
}
