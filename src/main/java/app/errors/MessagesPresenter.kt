package app.errors

import app.callback.BasePresenter
import app.callbacks2.ChatLoadErrorForwarder
import app.callbacks2.ChatsLoader
import app.callbacks2.MessageCounter
import chat.MessagesFragment
import app.di.ServiceLocator
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.api.observable.ExpandedJobDispatcher
import com.melratra.app.api.observable.ObservableDispatcher

class MessagesPresenter : BasePresenter<MessagesFragment>() {

    private val chatServiceLazy = lazy(
        initializer = {
            ServiceLocator.get(MessageCounter::class.java)
        }
    )

    /**
     * Starts two independent requests, the total count and chat page 1; their callbacks may arrive
     * in either order.
     */
    fun loadInitialChat() {
        chatServiceLazy.value.fetchTotalMessages(
            onSuccess = ChatIdHandler(this),
            onError = ChatIdErrorHandler(this)
        )

        val messageCounter = chatServiceLazy.value
        // A null chat list is treated like an error and shows the empty state.
        val onSuccess: (List<*>?) -> Unit = { chatList ->
            chatList?.let {
                runGuarded(
                    body = ExpandedJobDispatcher(
                        bodyModel = this@MessagesPresenter,
                        data = it
                    )
                )
            } ?: showEmptyState()
        }
        val onError: (Throwable) -> Unit = { showEmptyState() }
        messageCounter.repository.loadChats(1)
            .subscribe(ChatsLoader(messageCounter, onSuccess), ChatLoadErrorForwarder(onError))
    }

    /**
     * The two dispatchers run in this order, each guarded separately.
     */
    fun showEmptyState() {
        runGuarded(
            body = ObservableDispatcher(
                bodyModel = this@MessagesPresenter
            )
        )
        runGuarded(
            body = ActionDispatcher2(
                bodyModel = this@MessagesPresenter
            )
        )
    }
}
