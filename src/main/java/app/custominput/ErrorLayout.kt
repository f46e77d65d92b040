package app.custominput

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Row under the input holding the error text; hidden when validation is off. The length limit
 * (textFlags) is checked by MelratraCustomInput.validate.
 */
@SuppressLint("ViewConstructor")
class ErrorLayout(
    editText: EditText,
    errorTextView: TextView,
    validationEnabled: Boolean,
    textFlags: Int,
    context: Context,
) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        errorTextView.visibility = View.INVISIBLE
        addView(errorTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (!validationEnabled) visibility = View.GONE
    }
}
