/*
 * Turns a chat-messages response into a mutable list ordered by sentAt, and passes it with the
 * response's recruiter to the callback.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatMessagesResponse
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface

class ChatMessagesMapper(
    private val callback: (List<MessageInterface>?, ChatRecruiter?) -> Unit
) : (ChatMessagesResponse) -> Unit {
    override fun invoke(response: ChatMessagesResponse) {
        // sortedWith builds a new stable-sorted list and leaves the response's list in its order;
        // a null chatMessages gives the callback a null list.
        val sorted = response.chatMessages?.let {
            it.sortedWith(ChatMessageComparator())
        }
        val list = sorted?.let {
            it.toMutableList()
        }
        callback(list, response.chatRecruiter)
    }
}
