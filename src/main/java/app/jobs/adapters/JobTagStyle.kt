package app.jobs.adapters

import br.com.melratra.app.vagas.empregos.R
import tags.TagStyle

class JobTagStyle(type: Int) : TagStyle {

    val tagResId: Int
    val textResId: Int
    val backgroundColorResId: Int
    val textColorResId: Int

    init {
        // Only type 1 gives the interview-refused tag; every other value, including 0 and
        // negatives, falls back to the applied tag.
        if (type != 1) {
            tagResId = R.id.melratra_tag_job_ad_applied
            textResId = R.string.job_ad_applied
            backgroundColorResId = R.color.selago
            textColorResId = R.color.tundora
        } else {
            tagResId = R.id.melratra_tag_interview_refused
            textResId = R.string.chat_message_interview_refused
            backgroundColorResId = R.color.chat_interview_refused_tag
            textColorResId = R.color.chat_interview_refuse
        }
    }

    override fun getId(): Int = tagResId

    override fun getText(): Int = textResId

    override fun getTintColor(): Int = textColorResId

    override fun getTextColor(): Int = backgroundColorResId
}
