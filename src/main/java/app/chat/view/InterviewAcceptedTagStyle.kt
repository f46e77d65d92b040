package app.chat.view

import br.com.melratra.app.vagas.empregos.R
import tags.TagStyle

/** The "interview accepted" status chip of a recruiter's interview invitation. */
class InterviewAcceptedTagStyle : TagStyle {
    override fun getId(): Int = R.id.melratra_tag_interview_accepted

    override fun getText(): Int = R.string.chat_message_interview_accepted

    // As in JobTagStyle: the text colour is handed as the tint and the background as the text colour.
    override fun getTintColor(): Int = R.color.chat_interview_accept

    override fun getTextColor(): Int = R.color.chat_interview_accepted_tag
}
