/*
 * Serves as an error handler that ignores the Throwable and gives the callback the chat list it
 * was built with, which may be null.
 */
package app.callbacks2

import com.melratra.app.feature.messages.domain.ChatInterface

class ChatListCallback(
    private val chatsList: MutableList<ChatInterface>?,
    private val callback: (List<ChatInterface>?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback(chatsList)
    }
}
