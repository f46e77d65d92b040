package custominput

import android.view.View
import android.widget.EditText
import app.custominput.DigitsUtils

/**
 * Makes the field a button: shows drawableRes at its end (none for 0) and calls onClick on a tap.
 */
class CallbackBehavior(
    private val drawableRes: Int,
    private val onClick: (View) -> Unit,
) : DigitsUtils() {
    override fun configure(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        editText.setOnClickListener { onClick(it) }
    }
}
