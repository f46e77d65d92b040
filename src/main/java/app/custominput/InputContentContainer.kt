/*
 * The horizontal row with the rounded border that holds the custom edit text. For PASSWORD inputs
 * only, a PasswordToggle is placed after the edit text.
 */
package app.custominput

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.cathocustominput.ElementType

@SuppressLint("ViewConstructor")
class InputContentContainer(
    editText: CustomEditText,
    context: Context,
    inputType: ElementType,
) : LinearLayout(context) {
    init {
        // InputStateView finds this row by id and swaps its border drawable to show each state.
        id = R.id.custom_input_content_container
        background = ContextCompat.getDrawable(context, R.drawable.rounded_border)
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The edit text has weight 1, so it takes all the width the toggle does not use.
        addView(editText)
        if (inputType == ElementType.PASSWORD) {
            val toggleWatcher = PasswordToggle(editText)
            addView(toggleWatcher)
        }
    }
}
