package app.chat.view

import android.view.View

/** The candidate's answer to an interview invitation (accepted or refused), shown as a plain message. */
class InterviewStatusViewHolder(view: View) : DefaultMessageViewHolder(view)
