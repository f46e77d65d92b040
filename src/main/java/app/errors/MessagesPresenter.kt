/*
 * Loads the messages list by starting two independent requests: the total message count, handled
 * by ChatIdHandler and ChatIdErrorHandler, and the first page of chats. Both the count handler and
 * the chat-list callbacks can call showEmptyState, so it may run twice in one load.
 */
package app.errors

import app.callback.BasePresenter
import app.callbacks2.ChatLoadErrorForwarder
import app.callbacks2.ChatsLoader
import app.callbacks2.MessageCounter
import chat.MessagesFragment
import app.di.ServiceLocator
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.api.observable.ExpandedJobActions
import com.melratra.app.api.observable.ObservableActions

class MessagesPresenter : BasePresenter<MessagesFragment>() {

    val chatServiceLazy = lazy(
        initializer = {
            ServiceLocator.get(MessageCounter::class.java)
        }
    )

    fun loadInitialChat() {
        chatServiceLazy.value.fetchTotalMessages(
            callback = ChatIdHandler(this),
            errorCallback = ChatIdErrorHandler(this)
        )

        val messageCounter = chatServiceLazy.value
        // A null list shows the empty state. A non-null list, even an empty one, goes to
        // ExpandedJobActions.
        val onSuccess: (List<*>?) -> Unit = { chatList ->
            chatList?.let {
                runGuarded(ExpandedJobActions(11, this@MessagesPresenter, it))
            } ?: showEmptyState()
        }
        // The error itself is dropped; any failure of the chat request simply shows the empty
        // state.
        val onError: (Throwable) -> Unit = { showEmptyState() }
        // Only page 1 is requested here.
        messageCounter.repository.fetchChats(1)
            .subscribe({ ChatsLoader(messageCounter, onSuccess)(it) }, { ChatLoadErrorForwarder(onError)(it) })
    }

    /**
     * The two steps run in this order, each through runGuarded. The view's empty state is skipped
     * when no view is attached.
     */
    fun showEmptyState() {
        runGuarded(ObservableActions(16, this@MessagesPresenter))
        runGuarded(io.reactivex.functions.Action { view?.showEmptyState() })
    }

    /** Loads the count and the first page again (pull to refresh). */
    fun refresh() {
        loadInitialChat()
    }
}
