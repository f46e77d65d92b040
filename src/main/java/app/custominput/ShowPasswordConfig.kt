package app.custominput

import android.widget.EditText
import com.melratra.app.ui.components.melratra.cathocustominput.setInputEnabled

/**
 * Only enables input. Compound drawables are left as they are.
 */
object ShowPasswordConfig : DigitsUtils() {
    override fun configure(editText: EditText) {
        editText.setInputEnabled(true)
    }
}
