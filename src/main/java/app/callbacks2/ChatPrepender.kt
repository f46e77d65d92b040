/*
 * Success handler that puts the received transactional chat at the head of an existing chat list
 * and reports that list.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.TransactionalChat

class ChatPrepender(
    private val owner: MessageCounter,
    private val callback: (List<ChatInterface>?) -> Unit,
    private val chatsList: MutableList<ChatInterface>?
) : (TransactionalChat?) -> Unit {
    override fun invoke(chat: TransactionalChat?) {
        // The list is changed in place, so the chat shows first; with a null list nothing is added
        // and the callback gets null.
        chatsList?.add(0, chat as ChatInterface)
        callback(chatsList)
    }
}
