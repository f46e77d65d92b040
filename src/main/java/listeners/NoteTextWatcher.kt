package listeners

import android.text.Editable
import android.text.TextWatcher
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.jobAdTalteVoSubmit

/**
 * Watches the message that goes with a super apply: the send button is enabled only while the
 * message has some text.
 */
class NoteTextWatcher(private val activity: JobApplyActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.binding9.jobAdTalteVoSubmit.isEnabled = !s.isNullOrBlank()
    }
}
