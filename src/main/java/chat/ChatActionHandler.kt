/*
 * Handles an answer picked for a chat message; it is called with the item position, the message
 * and the answer text. One literal text value is passed as a StatusActionRunnable to the
 * presenter's runGuarded. Any other text is sent as an interview response for the message's
 * interview id. The result goes to InterviewResponseHandler, which gets the position, the message
 * and the text as answerStatus, and failures go to ChatErrorHandler.
 */
package chat

import app.callbacks.LambdaAdapter
import app.errors.ChatErrorHandler
import app.errors.InterviewResponseHandler
import app.errors.StatusActionRunnable
import app.messages.MessagesApi
import app.messages.RequestHeaders
import app.startup.ResultCallback
import com.melratra.app.feature.messages.domain.InterviewResponsePayload
import com.melratra.app.feature.messages.domain.MessageInterface
import com.melratra.app.feature.messages.view.ChatActivity

class ChatActionHandler(
    private val chatActivity: ChatActivity
) : Function3<Int, MessageInterface, String, Unit> {
    override fun invoke(position: Int, message: MessageInterface, text: String) {
        // Inside this block, view, messagesRepository, subscribe and runGuarded resolve against
        // the activity's presenter.
        with(chatActivity.presenter) {
            if (text == "video_testecerto") {
                runGuarded(StatusActionRunnable(text, chatActivity.presenter, message))
            } else {
                // If the message has no interview, or the interview has no id, nothing is sent and
                // no loading indicator is shown.
                message.messageInterView?.let { match ->
                    match.id?.let { matchId ->
                        view.showLoading()
                        val payload = InterviewResponsePayload(text)
                        // The repository endpoint must be a MessagesApi, or this cast fails.
                        val response = (messagesRepository.endpoint as MessagesApi)
                            .respondToInterview(RequestHeaders.build(null), matchId, payload)
                            .setRepository(messagesRepository)
                            .schedule()
                        subscribe(
                            response,
                            ResultCallback(
                                20,
                                InterviewResponseHandler(
                                    presenter = chatActivity.presenter,
                                    position = position,
                                    message = message,
                                    answerStatus = text
                                )
                            ),
                            LambdaAdapter(19, ChatErrorHandler(chatActivity.presenter))
                        )
                    }
                }
            }
        }
    }
}
