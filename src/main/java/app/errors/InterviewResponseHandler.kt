/*
 * Handles the reply to an interview answer. It shows any server message in a snackbar and hides
 * loading. If the view has a chat, it records answerStatus on the message and calls the view's
 * handleMessageAction. It then re-inserts that message at its position in the adapter and appends
 * a candidate reply whose text and from label depend on whether the answer was "accept". Finally
 * it refreshes the list and scrolls to the end.
 */
package app.errors

import app.api.EmptyResponse
import app.chat.view.ChatMessageAdapter
import app.image.request.DateUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.messages.domain.ChatMessage
import com.melratra.app.feature.messages.domain.MessageInterface
import retrofit2.Response

class InterviewResponseHandler(
    private val presenter: ChatPresenter,
    private val position: Int,
    private val message: MessageInterface,
    private val answerStatus: String,
) : (Response<*>) -> Unit {

    override fun invoke(apiResponse: Response<*>) {
        // A null body skips the snackbar. A body of any other type throws ClassCastException.
        val interview = apiResponse.body() as EmptyResponse?
        val messageApi = interview?.message
        messageApi?.let { presenter.view.showSnackbarMessage(it) }
        presenter.view.hideLoading()
        val view = presenter.view
        val interviewMessage = message
        val answerStatus = answerStatus
        // When the view has no chat, nothing below runs and the list keeps the unanswered message.
        view.chat?.let { chat ->
            val from = if ("accept" == answerStatus) {
                "interview_accepted"
            } else {
                "interview_refused"
            }
            // Any status other than "accept" counts as a refusal, both for this text and for the
            // from label.
            val messageText =
                if ("accept" == answerStatus) {
                    // With an answerDate, the accepted text includes that date, parsed with
                    // DateUtils.parseTimestamp and formatted as day/month/year plus hour and
                    // minute. Without one, the dateless accepted text is used.
                    interviewMessage.messageInterView?.answerDate?.let { answerDate ->
                        view.getString(
                            R.string.interview_accepted_response,
                            DateUtils.formatDate(
                                DateUtils.parseTimestamp(1000, answerDate),
                                "dd/MM/yyyy \u00e0's' HH:mm"
                            )
                        )
                    } ?: view.getString(R.string.interview_accepted_response_without_date)
                } else {
                    view.getString(R.string.interview_refused_response)
                }

            // The reply is a candidate message whose type is the from label, timestamped in
            // seconds.
            val emptyMessage = ChatMessage(
                messageText,
                0L,
                null,
                "candidate",
                DateUtils.now().time / 1000,
                "",
                from
            )

            // Setting answer changes the same message object that is re-inserted below, so the
            // list shows the new status.
            interviewMessage.messageInterView?.answer = answerStatus
            val interviewAdapter =
                view.chatBinding.itemsList.adapter as ChatMessageAdapter
            interviewAdapter.run {
                view.handleMessageAction(chat, answerStatus, interviewMessage)
                // Removing and re-adding the same object keeps the list size unchanged. position
                // must be a valid index, or removeAt throws IndexOutOfBoundsException. The reply
                // goes last, which is where the scroll lands.
                messages.removeAt(position)
                messages.add(position, interviewMessage)
                messages.add(emptyMessage)
                notifyDataSetChanged()
                if (this.recyclerView != null) {
                    layoutManager.scrollToPosition(itemCount - 1)
                }
            }
        }
    }
}
