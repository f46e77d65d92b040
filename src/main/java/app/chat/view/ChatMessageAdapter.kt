/*
 * Turns a list of chat messages into rows: it picks a row type from each message's sender string,
 * then a holder class and layout from that type. Callers fill the public messages list and set
 * recruiter. A RecruiterMessageViewHolder gets recruiter only when it is created, so holders made
 * earlier keep the value they got. The callback goes unchanged to recruiter rows, which call it
 * with a position, the message and an action word.
 */
package app.chat.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melratra.app.feature.messages.domain.ChatRecruiter
import com.melratra.app.feature.messages.domain.MessageInterface
import br.com.melratra.app.vagas.empregos.R

class ChatMessageAdapter(
    val layoutManager: LinearLayoutManager,
    private val callback: (Int, MessageInterface, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recruiter: ChatRecruiter? = null
    val messages = arrayListOf<MessageInterface>()
    val pageSize = 10
    var recyclerView: RecyclerView? = null

    /**
     * Example: sender "recruiter" gives 5 and "job_interested" gives 3. A null sender or any
     * unlisted string gives 0, which is shown as a default message.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]

        message.messageSender?.let { from ->
            return when (from) {
                "interview_accepted" -> 1
                "interview_refused" -> 2
                "job_interested" -> 3
                "job_not_interested" -> 4
                "recruiter" -> 5
                else -> 0
            }
        }

        return 0
    }

    override fun getItemCount(): Int = messages.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Types 1 and 2 use the same default layout as 0, 3 and 4 but get a different holder
        // class. The else branch covers any other type number.
        when (viewType) {

            1, 2 -> {
                val cardView = inflater.inflate(
                    R.layout.view_default_message,
                    parent,
                    false
                )
                return InterviewStatusViewHolder(cardView)
            }
            0, 3, 4 -> {
                val viewRes = inflater.inflate(
                    R.layout.view_default_message,
                    parent,
                    false
                )
                return DefaultMessageViewHolder(viewRes)
            }
            5 -> {
                return RecruiterMessageViewHolder(
                    recruiter,
                    inflater.inflate(
                        R.layout.view_default_message_recruiter,
                        parent,
                        false
                    ),
                    callback
                )
            }
            else -> {
                val viewDefaultMessage = inflater.inflate(
                    R.layout.view_unknown_message,
                    parent,
                    false
                )
                return MessageViewHolder(viewDefaultMessage)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast needs every holder returned by onCreateViewHolder to be a MessageViewHolder;
        // RecruiterMessageViewHolder is one by extension.
        val holder = viewHolder as MessageViewHolder
        holder.bind(messages[position])
    }
}
