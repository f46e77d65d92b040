package app.custominput

import android.view.View
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

/**
 * Validates the input, showing its errors, when its edit text loses focus.
 */
class FocusHandler(private val input: MelratraCustomInput) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && input.getText().isNotEmpty()) input.validate(true)
    }
}
