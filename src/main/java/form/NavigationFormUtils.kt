package form

import android.widget.EditText
import app.custominput.DigitsUtils

/**
 * A behaviour that takes over the edit text of a MelratraCustomInput to open a picker; subclasses
 * say how in attach.
 */
abstract class NavigationFormUtils : DigitsUtils() {

    abstract fun attach(editText: EditText)

    override fun configure(editText: EditText) {
        attach(editText)
    }
}
