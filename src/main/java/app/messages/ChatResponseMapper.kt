/*
 * Maps a Retrofit response to a ChatResponse through MessagesRepository.mapResponse.
 * MessagesRepository.fetchChats applies it to each page of candidate chats.
 */
package app.messages

import com.melratra.app.feature.messages.domain.ChatResponse
import retrofit2.Response

class ChatResponseMapper(private val repository: MessagesRepository) : Function1<Response<*>, ChatResponse> {
   override fun invoke(response: Response<*>): ChatResponse {
      return repository.mapResponse(response) as ChatResponse
   }
}
