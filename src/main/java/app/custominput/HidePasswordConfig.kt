/*
 * Turns input off on the edit text through EditTextUtils and clears all four relative compound
 * drawables. PasswordToggle calls it when switching to hidden.
 */
package app.custominput

import android.widget.EditText
import com.melratra.app.ui.components.melratra.cathocustominput.EditTextUtils

object HidePasswordConfig : DigitsUtils() {
    override fun configure(editText: EditText) {
        EditTextUtils.setInputEnabled(editText, false)
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }
}
