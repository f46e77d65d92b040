package chat

import app.errors.ChatPresenter
import app.messages.MessagesRepository

/** The presenter's messages repository, as the chat action handler reads it. */
internal val ChatPresenter.messagesRepository: MessagesRepository
    get() = repository
