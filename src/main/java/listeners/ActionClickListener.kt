package listeners

import android.view.View
import com.melratra.app.feature.showcompany.view.ShowCompanyActivity

/** Click listener of the company list screen; [kind] selects the action. */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The back button leaves the company list.
            24 -> (target as ShowCompanyActivity).onBackPressed()
            else -> throw IllegalStateException("ActionClickListener has no action $kind")
        }
    }
}
