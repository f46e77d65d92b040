package custominput

import android.widget.EditText
import androidx.annotation.DrawableRes
import app.custominput.DigitsUtils

/**
 * Makes the field a picker: the icon at its end, no typing, and onClick on a tap.
 */
class CustomInputIconDrawer(
    @DrawableRes private val icon: Int,
    private val onClick: () -> Unit,
) : DigitsUtils() {
    override fun configure(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        editText.setOnClickListener { onClick() }
    }
}
