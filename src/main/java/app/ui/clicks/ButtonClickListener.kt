package app.ui.clicks

import android.view.View
import androidx.fragment.app.DialogFragment

/** Click listener of dialog buttons; [kind] 29 is a negative button that closes the dialog ([target]). */
class ButtonClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            29 -> (target as DialogFragment).dismiss()
            else -> throw IllegalStateException("ButtonClickListener has no action $kind")
        }
    }
}
