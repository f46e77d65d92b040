package network.interceptors

import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.auth.domain.Token
import io.reactivex.functions.Consumer
import retrofit2.Response

/** Keeps a renewed pair of tokens in the session, so later requests and renewals use them. */
class RefreshedTokenSaver : Consumer<Response<*>> {
    override fun accept(response: Response<*>) {
        val token = response.body() as? Token ?: return
        if (token.accessToken != null && token.refreshToken != null) {
            ServiceLocator.get(UserSession::class.java).updateToken(token)
        }
    }
}
