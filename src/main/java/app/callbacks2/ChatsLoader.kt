/*
 * Once the regular chats arrive, this requests the user's transactional chats and merges them in
 * front of the regular ones. The regular chats are copied into one mutable list that both handlers
 * share. On success ChatPrepender prepends the mapped transactional chat; on error
 * ChatListCallback delivers the regular chats alone, so the callback runs either way.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.ChatResponse
import app.messages.MessagesApi
import app.messages.MessagesRepository
import app.messages.TransactionalChatMapper
import app.audit.PermissionReason

class ChatsLoader(
    private val owner: MessageCounter,
    private val callback: (List<ChatInterface>?) -> Unit
) : (ChatResponse?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: ChatResponse?) {
        // A null response or null chats leaves this null, and both handlers then pass null on.
        val existingChats: MutableList<ChatInterface>? = response?.chats?.toMutableList<ChatInterface>()
        val repository = owner.repository
        val messagesApi = repository.endpoint as MessagesApi
        val headers = MessagesRepository.buildHeaders(
            PermissionReason.LIST_CHATS_OF_THE_OWN_USER
        )
        val observable = messagesApi.getTransactionalChats(headers)
            .setRepository(repository)
            .schedule()
            .map(TransactionalChatMapper(repository))
        // subscribe takes consumerA for values and consumerB for errors. The casts only erase
        // parameter types, and indexes 0 and 1 take the direct forwarding branch.
        val consumerA = ConsumerDispatcherAlt(0, ChatPrepender(owner, callback, existingChats) as (Any?) -> Unit)
        val consumerB = ForwardingConsumer(1, ChatListCallback(existingChats, callback) as (Any?) -> Unit)
        observable.subscribe(consumerA, consumerB)
    }
}
