/*
 * Retrofit declarations of three GET endpoints under config/v1, each a suspend function that
 * returns its parsed response body directly, so callers must run them from a coroutine.
 */
package app.config2

import com.melratra.app.feature.config.domain.AppMessages
import com.melratra.app.feature.config.domain.ModalTimeResponse
import com.melratra.app.feature.config.domain.UnsubscribeAccountResponse
import retrofit2.http.GET

interface ConfigApi {
    @GET("config/v1/modal-time")
    suspend fun fetchModalTime(): ModalTimeResponse

    @GET("config/v1/unsubscribe/unsubscribe")
    suspend fun unsubscribeAccount(): UnsubscribeAccountResponse

    @GET("config/v1/user-messages")
    suspend fun fetchUserMessages(): AppMessages
}
