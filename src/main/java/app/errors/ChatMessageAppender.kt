/*
 * When called with a response, it hides the loading indicator and ignores the response body. If
 * text was given, it appends that text as a candidate message at the end of the chat list and
 * scrolls to it. With null text, only the indicator is hidden.
 */
package app.errors

import app.chat.view.ChatMessageAdapter
import app.image.request.DateUtils
import com.melratra.app.feature.messages.domain.ChatMessage
import retrofit2.Response

class ChatMessageAppender(
    private val presenter: ChatPresenter,
    private val text: String?,
) : (Response<*>) -> Unit {

    override fun invoke(apiResponse: Response<*>) {
        presenter.view.hideLoading()
        val view = presenter.view
        text?.let {
            // The timestamp is in seconds: milliseconds divided by 1000, so 12345 ms becomes 12.
            val respondMessage = ChatMessage(
                it,
                0L,
                null,
                "candidate",
                DateUtils.now().time / 1000,
                "",
                "message"
            )
            val messageAdapter =
                view.chatBinding.itemsList.adapter as ChatMessageAdapter
            messageAdapter.messages.add(respondMessage)
            messageAdapter.notifyDataSetChanged()
            // It scrolls only when the adapter is attached to a RecyclerView.
            if (messageAdapter.recyclerView != null) {
                messageAdapter.layoutManager.scrollToPosition(messageAdapter.itemCount - 1)
            }
        }
    }
}
