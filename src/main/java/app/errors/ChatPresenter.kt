/*
 * Loads one page of a chat's messages and turns failures into on-screen errors. loadMessages shows
 * the loading indicator, records chatId and picks the request by chat type. Both request paths
 * send (messages, recruiter) to a DispatchingCallback and send errors to handleError, each through
 * runGuarded. handleError is a companion function, which ChatErrorHandler and ChatThrowableHandler
 * also call. Every branch of handleError hides the loading indicator.
 */
package app.errors

import app.callback.BasePresenter
import app.callbacks.ActionDispatcher
import app.callbacks2.MessageCounter
import app.callbacks2.MessagesErrorForwarder
import app.callbacks2.RecruiterMessagesMapper
import app.callbacks2.ThrowableCallback
import app.di.ServiceLocator
import app.image.request.TextUtils2
import app.messages.ChatMessagesMapper
import app.messages.MessagesApi
import app.messages.MessagesRepository
import app.toggles.FeatureToggle
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.feature.config.handler.DispatchingCallback
import com.melratra.app.feature.messages.domain.Chat
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.view.ChatActivity

class ChatPresenter : BasePresenter<ChatActivity>() {

    /**
     * Resolved from ServiceLocator as soon as the presenter is constructed, unlike the counter
     * below.
     */
    private val messagesRepository = ServiceLocator.get(MessagesRepository::class.java)

    /**
     * The MessageCounter is resolved on first access and then cached, so loadMessages and
     * markChatReadUseCase share one instance.
     */
    private val chatServiceLazy = lazy {
        ServiceLocator.get(MessageCounter::class.java)
    }

    /**
     * loadMessages sets this from the chat being loaded; it stays null until the first load.
     */
    var chatId: Long? = null

    /** The messages repository, for the chat screen's own requests (send, mark as read). */
    val repository: MessagesRepository get() = messagesRepository

    /** The message counter, whose repository marks a chat as read. */
    val markChatReadUseCase: MessageCounter get() = chatServiceLazy.value

    /**
     * page is passed unchanged to the endpoint. Loading is shown before the request starts, and
     * the error path hides it again in handleError.
     */
    fun loadMessages(chat: ChatInterface, page: Int) {
        view.showLoading()
        chatId = chat.chatId
        val messageCounter = chatServiceLazy.value
        // Both request paths end in this callback. messages and recruiter may be null, and the
        // real handling is left to DispatchingCallback under runGuarded.
        val onSuccess: (List<*>?, ChatRecruiter?) -> Unit = { messages, recruiter ->
            runGuarded(
                DispatchingCallback(
                    presenter = this,
                    messages = messages,
                    recruiter = recruiter,
                )
            )
        }
        // Every request failure goes through runGuarded to the shared handleError, so the outcome
        // is a snackbar or generic error plus hiding the loading indicator.
        val onError: (Throwable) -> Unit = { throwable ->
            runGuarded(io.reactivex.functions.Action { handleError(this, throwable) })
        }
        val id = chat.chatId
        // The endpoint comes from the counter's repository, not from messagesRepository. The Chat
        // branch adds a ChatMessagesMapper step before subscribing. The other branch hands the raw
        // result, together with messageCounter, to RecruiterMessagesMapper.
        val repository = messageCounter.repository
        // Regular chats and transactional messages are served by different endpoints
        if (chat is Chat) {
            (repository.endpoint as MessagesApi)
                .getChatMessages(
                    MessagesRepository.toggleValue(FeatureToggle.SHOW_MESSAGE_FROM_CHAT_OF_THE_NEW_USER),
                    id,
                    page
                )
                .setRepository(repository)
                .schedule()
                .map(ChatMessagesMapper(repository))
                .subscribe(app.callbacks2.ChatMessagesMapper(onSuccess), MessagesErrorForwarder(onError))
        } else {
            (repository.endpoint as MessagesApi)
                .getTransactionalMessages(
                    MessagesRepository.toggleValue(FeatureToggle.SHOW_MESSAGE_FROM_CHAT_OF_THE_NEW_USER),
                    id,
                    page
                )
                .setRepository(repository)
                .schedule()
                ?.subscribe(
                    RecruiterMessagesMapper(onSuccess, messageCounter),
                    ThrowableCallback(onError)
                )
        }
    }

    companion object {

        /**
         * Only a ResponseErrorException can carry a server message; every other throwable shows
         * the generic error.
         */
        fun handleError(presenter: ChatPresenter, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                val apiError = throwable.responseError
                // A missing or blank message, for example "   ", falls back to the generic error
                // rather than an empty snackbar.
                if (apiError == null || TextUtils2.isBlank(apiError.errorMessage?.message)) {
                    presenter.view.showGenericErrorMessage()
                    presenter.view.hideLoading()
                } else {
                    presenter.view.showSnackbarMessage(apiError.errorMessage?.message)
                    presenter.view.hideLoading()
                }
            } else {
                presenter.view.showGenericErrorMessage()
                presenter.view.hideLoading()
            }
        }
    }
}
