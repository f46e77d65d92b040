package plans

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melratra.app.feature.planscreen.view.PlansScreenActivity

/**
 * The plans offer shown when the web checkout is off: it opens the app's plans screen
 * (PlansScreenActivity) and closes itself.
 */
class PlansDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivity(Intent(requireContext(), PlansScreenActivity::class.java))
        }
        dismissAllowingStateLoss()
    }
}
