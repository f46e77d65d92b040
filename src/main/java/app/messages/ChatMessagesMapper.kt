/*
 * Converts a Retrofit response into a ChatMessagesResponse through MessagesRepository.mapResponse.
 * If the mapped value has another type, the cast throws ClassCastException.
 */
package app.messages

import com.melratra.app.feature.messages.domain.ChatMessagesResponse
import retrofit2.Response

class ChatMessagesMapper(private val repository: MessagesRepository) : Function1<Response<*>, ChatMessagesResponse> {
    override fun invoke(response: Response<*>): ChatMessagesResponse {
        return repository.mapResponse(response) as ChatMessagesResponse
    }
}
