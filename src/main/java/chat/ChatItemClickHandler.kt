/*
 * Opens a tapped conversation. It logs a ct_Chat_Click analytics event with the chat id, then
 * starts ChatActivity with the chat and its unread flag as extras.
 */
package chat

import android.content.Intent
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.messages.domain.ChatInterface
import com.melratra.app.feature.messages.view.ChatActivity

class ChatItemClickHandler(
    private val fragment: MessagesFragment
) : Function2<ChatInterface, Boolean, Unit> {
    override fun invoke(chatInterface: ChatInterface, hasUnreadMessages: Boolean) {
        val event = Event.create("ct_Chat_Click")
            .addLongProperty("conversaId", chatInterface.chatId)
        AnalyticsManager.track(event)

        val intent = Intent(fragment.requireActivity(), ChatActivity::class.java).apply {
            putExtra("CHAT", chatInterface)
            putExtra("HAS_UNREAD_MESSAGES", hasUnreadMessages)
        }

        // Request code 101 is the one MessagesFragment.onActivityResult checks before it considers
        // an in-app review prompt.
        fragment.startActivityForResult(intent, 101)
    }
}
