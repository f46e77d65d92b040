/*
 * Loads more pages of the chat inbox as the list scrolls. On each load-more it passes a
 * ResultActions to the presenter's runGuarded, then fetches a page of chats. Results go to
 * ChatListHandler and failures to ErrorHandler. If the fragment has no MessagesPresenter, nothing
 * happens.
 */
package chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ChatErrorForwarder
import app.callbacks2.ChatResponseMapper
import app.callbacks2.ChatLoadErrorForwarder
import app.consumers.ConsumerAdapter
import app.errors.ChatListHandler
import app.errors.ErrorHandler
import app.errors.MessagesPresenter
import app.jobs.adapters.EndlessScrollListener
import app.returninguser.terms.CallbackAdapter
import com.melratra.app.api.observable.ResultActions

/**
 * The layout manager must be a LinearLayoutManager; if it is null or any other kind, the cast
 * fails when the listener is built.
 */
class ChatPaginationListener(
    private val fragment: MessagesFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(nextPage: Int) {
        (fragment.presenter as MessagesPresenter?)?.let { presenter ->
            presenter.runGuarded(ResultActions(15, presenter))
            // Reading the lazy holder creates the chat service on first access.
            val chatService = presenter.chatServiceLazy.value
            // If the mapped chat list is null, it is passed on as an empty list, so this handler
            // always gets a list.
            val onChatsLoaded = ChatListHandler(presenter)
            val onChatsError = ErrorHandler(presenter)
            // The chats API expects the page number one above the listener's counter
            chatService.repository.fetchChats(nextPage + 1).subscribe(
                { ChatResponseMapper { chats -> onChatsLoaded(chats.orEmpty()) }(it) },
                { ChatLoadErrorForwarder(onChatsError)(it) }
            )
        }
    }
}
