package app.config2

import com.melratra.app.feature.config.domain.AppMessages
import com.melratra.app.feature.config.domain.ModalTimeResponse
import com.melratra.app.feature.config.domain.UnsubscribeAccountResponse
import retrofit2.http.GET as f

/**
 * All calls are suspend functions without arguments, so callers must run them from a coroutine.
 */
interface ConfigApi {
    @f("config/v1/modal-time")
    suspend fun fetchModalTime(): ModalTimeResponse

    @f("config/v1/unsubscribe/unsubscribe")
    suspend fun unsubscribeAccount(): UnsubscribeAccountResponse

    @f("config/v1/user-messages")
    suspend fun fetchUserMessages(): AppMessages
}
