/*
 * Loads older messages when the user scrolls up until the first item is fully visible. It then
 * advances the activity's page counter and asks the presenter for that page of the current chat.
 */
package chat

import androidx.recyclerview.widget.RecyclerView
import com.melratra.app.feature.messages.view.ChatActivity

class ChatScrollListener(
    private val activity: ChatActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling up towards the oldest messages
        if (dy < 0) {
            val firstVisibleItemPosition = activity.mLayoutManger.findFirstCompletelyVisibleItemPosition()

            // A first item that is only partly visible does not trigger a load.
            if (firstVisibleItemPosition == 0) {
                if (!activity.ratingPending && !activity.ratingPending) {
                    // This is set before loading, so more upward scrolls at the top ask for no
                    // further page while it stays true.
                    activity.ratingPending = true
                    activity.page++
                    activity.chat?.let {
                        activity.presenter.loadMessages(
                            chat = it,
                            page = activity.page
                        )
                    }
                }
            }
        }
    }
}
