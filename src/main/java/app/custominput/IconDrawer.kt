package app.custominput

import android.view.View
import android.widget.EditText
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

/**
 * Turns a MelratraCustomInput into a picker: the field takes no typing, shows drawableRes at its
 * end (none for 0) and hands taps to listener. Pass it to `input.apply(...)` or applyBehavior.
 */
class IconDrawer(
    val drawableRes: Int,
    val listener: View.OnClickListener?,
) : DigitsUtils() {

    override fun configure(editText: EditText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        editText.setOnClickListener(listener)
    }

    override fun invoke(input: MelratraCustomInput) {
        super.invoke(input)
        input.setOnClickListener(listener)
    }
}
