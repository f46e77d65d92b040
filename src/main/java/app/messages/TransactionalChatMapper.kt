/*
 * Maps a response to TransactionalChat, the type getTransactionalChats declares, through
 * MessagesRepository.mapResponse. A mapped value of another type throws ClassCastException.
 */
package app.messages

import com.melratra.app.feature.messages.domain.TransactionalChat
import retrofit2.Response

class TransactionalChatMapper(private val repository: MessagesRepository) : Function1<Response<*>, TransactionalChat> {
    override fun invoke(response: Response<*>): TransactionalChat {
        return repository.mapResponse(response) as TransactionalChat
    }
}
