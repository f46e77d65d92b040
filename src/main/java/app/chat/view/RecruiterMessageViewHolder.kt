/*
 * Shows one recruiter chat message: the author name, the HTML text and how many days ago it was
 * sent. When the message carries an interview, it also shows a balloon with the date and address,
 * styled by the answer. The buttons get their listeners once, at construction, and read
 * currentMessage, which bind replaces on every recycle, so a click always acts on the message now
 * shown. User actions go out through callback as the holder's binding position, the message and
 * one of "accept", "refuse" or "video_testecerto".
 */
package app.chat.view

import android.graphics.PorterDuff
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.dateview.DateView
import com.melratra.app.ui.components.melratra.tintbutton.TintButton
import app.custominput.drawGif
import app.image.request.TextUtils2
import app.image.request.daysBetween
import app.image.request.formatDate
import app.image.request.parseTimestamp
import app.jobs.adapters.JobTagStyle
import app.chat.view.InterviewAcceptedTagStyle
import resources.ResourceUtils

class RecruiterMessageViewHolder(
    private val recruiter: ChatRecruiter?,
    view: View,
    val callback: (Int, MessageInterface, String) -> Unit
) : MessageViewHolder(view) {

    private val authorView: TextView = view.findViewById(R.id.chat_message_author)
    private val messageText: TextView = view.findViewById(R.id.chat_message_text)
    private val dateView: DateView = view.findViewById(R.id.chat_message_date)

    private val recruiterTextLayout: LinearLayout = view.findViewById(R.id.chat_message_recruiter_text)
    private val interviewBalloon: LinearLayout = view.findViewById(R.id.chat_message_interview_balloon)
    private val interviewDateView: TextView = view.findViewById(R.id.chat_message_interview_date)
    private val calendarIcon: ImageView = view.findViewById(R.id.chat_message_interview_calendar)
    private val interviewTitle: TextView = view.findViewById(R.id.chat_message_interview_title)
    private val buttonsLayout: LinearLayout = view.findViewById(R.id.chat_message_interview_buttons)

    private val statusLayout: LinearLayout = view.findViewById(R.id.chat_message_interview_status)

    private val dividerView: View = view.findViewById(R.id.chat_message_interview_divider)
    private val interviewMessageView: TextView = view.findViewById(R.id.chat_message_interview_message)

    /**
     * Null until the first bind; while it is null, the accept and refuse buttons do nothing.
     */
    var currentMessage: MessageInterface? = null

    init {
        val positionView: TextView = view.findViewById(R.id.chat_message_interview_position)
        val acceptButton: TintButton = view.findViewById(R.id.chat_message_interview_accept)
        val rejectButton: TintButton = view.findViewById(R.id.chat_message_interview_refuse)

        // Fires only when the bound message has an interview. The position is read at click time,
        // so it can be RecyclerView.NO_POSITION if the holder is no longer bound.
        acceptButton.setOnClickListener {
            currentMessage?.let { message ->
                message.messageInterView?.let { _ ->
                    run {
                        callback.invoke(
                            bindingAdapterPosition,
                            message,
                            "accept"
                        )
                    }
                }
            }
        }

        // Same guard as the accept button, but it sends "refuse" instead.
        rejectButton.setOnClickListener {
            currentMessage?.let { message ->
                message.messageInterView?.let { _ ->
                    run {
                        callback.invoke(
                            bindingAdapterPosition,
                            message,
                            "refuse"
                        )
                    }
                }
            }
        }
    }

    override fun bind(message: MessageInterface) {
        currentMessage = message

        authorView.text = recruiter?.name
        authorView.visibility = View.VISIBLE


        // The one-argument Html.fromHtml parses the content as HTML, so tags in messageContent
        // become styled text instead of showing literally.
        val sequence = Html.fromHtml(message.messageContent)

        messageText.text = sequence
        // Set again on every bind so the listener holds the current message. Clicks on text with
        // no videoPresentationUrl do nothing.
        messageText.setOnClickListener {
            message.videoPresentationUrl?.let { _ ->
                run {
                    callback.invoke(
                        bindingAdapterPosition,
                        message,
                        "video_testecerto"
                    )
                }
            }
        }


        // INVISIBLE, not GONE, keeps the date's space reserved in the layout when a message has no
        // date.
        message.messageDate?.let { messageDate ->
            val daysBetween = messageDate.daysBetween()
            dateView.setDate(daysBetween, true)
            dateView.visibility = View.VISIBLE

        } ?: dateView.run {
            visibility = View.INVISIBLE
        }

        val messageInterView = message.messageInterView

        // Without an interview, only the plain recruiter background is set, and the balloon and
        // divider are hidden.
        if (messageInterView == null) {
            recruiterTextLayout.setBackgroundResource(R.drawable.chat_recruiter_message)
            interviewBalloon.visibility = View.GONE
            dividerView.visibility = View.GONE

        } else {
            interviewBalloon.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
            val date = messageInterView.scheduleDate

            // A null schedule date clears the text so a recycled row does not keep an earlier
            // interview's date.
            if (date != null) {
                interviewDateView.text = parseTimestamp(1000, date)
                    .formatDate("dd/MM/yyyy à's' HH:mm")
            } else {
                interviewDateView.text = null
            }
            // A blank address hides the message line instead of showing empty text.
            if (TextUtils2.isBlank(messageInterView.address).not()) {
                interviewMessageView.visibility = View.VISIBLE
                interviewMessageView.text = messageInterView.address
            } else {
                interviewMessageView.visibility = View.GONE
            }
            // Cleared on each bind so any status views from an earlier message bound to this
            // recycled holder are gone before a new one is drawn.
            statusLayout.removeAllViews()

            // Each known answer sets both backgrounds, the icon and title color, and whether the
            // buttons or the status show. An answer other than these three, null included, changes
            // none of them.
            when {
                "none" == messageInterView.answer -> {

                    // Unanswered invite: blue styling, with the accept and refuse buttons shown so
                    // the user can reply.
                    val color = ResourceUtils.getColor(context.resources, R.color.new_ui_blue)
                    recruiterTextLayout.setBackgroundResource(R.drawable.chat_recruiter_message_invite_default)
                    interviewBalloon.setBackgroundResource(R.drawable.chat_recruiter_message_invite_default_detail)
                    calendarIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    interviewTitle.setTextColor(color)
                    statusLayout.visibility = View.GONE
                    buttonsLayout.visibility = View.VISIBLE
                }
                "accepted" == messageInterView.answer -> {

                    // Accepted: the buttons are hidden and the status row shows the accepted tag.
                    val color = ResourceUtils.getColor(context.resources, R.color.chat_interview_accept)
                    recruiterTextLayout.setBackgroundResource(R.drawable.chat_recruiter_message_invite_accepted)
                    interviewBalloon.setBackgroundResource(R.drawable.chat_recruiter_message_invite_accepted_detail)
                    calendarIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    interviewTitle.setTextColor(color)
                    buttonsLayout.visibility = View.GONE
                    statusLayout.visibility = View.VISIBLE
                    statusLayout.drawGif(InterviewAcceptedTagStyle())
                }
                "refused" == messageInterView.answer -> {

                    val color = ResourceUtils.getColor(context.resources, R.color.chat_interview_refuse)
                    recruiterTextLayout.setBackgroundResource(R.drawable.chat_recruiter_message_invite_refused)
                    interviewBalloon.setBackgroundResource(R.drawable.chat_recruiter_message_invite_refused_detail)
                    calendarIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    interviewTitle.setTextColor(color)
                    buttonsLayout.visibility = View.GONE
                    statusLayout.visibility = View.VISIBLE
                    statusLayout.drawGif(JobTagStyle(1))
                }
            }
        }
    }

    companion object {

        const val INITIAL_INDEX: Int = 0
    }
}
