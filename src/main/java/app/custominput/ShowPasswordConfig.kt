/*
 * Turns input on again on the edit text through EditTextUtils. PasswordToggle calls it when
 * switching to showing.
 */
package app.custominput

import android.widget.EditText
import com.melratra.app.ui.components.melratra.cathocustominput.EditTextUtils

object ShowPasswordConfig : DigitsUtils() {
    override fun configure(editText: EditText) {
        EditTextUtils.setInputEnabled(editText, true)
    }
}
