package curriculum

import android.view.View
import com.melratra.app.feature.user.view.DownloadResumeActivity

/** Clicks of the resume preview; [kind] 0 is "edit resume": the profile tab of the home screen, where the resume is edited. */
class TipClickListener2(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DownloadResumeActivity).goToProfileArea()
            else -> throw IllegalStateException("TipClickListener2 has no action $kind")
        }
    }
}
