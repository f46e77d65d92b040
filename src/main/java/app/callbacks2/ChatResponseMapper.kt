/*
 * Unwraps a chat response and hands its chats list, possibly null, straight to the callback, with
 * no copy or sort.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.ChatResponse

class ChatResponseMapper(
    private val callback: (List<ChatInterface>?) -> Unit
) : (ChatResponse) -> Unit {
    override fun invoke(response: ChatResponse) {
        callback(response.chats)
    }
}
