/*
 * Sets up an edit text for typing over several lines, with sentence capitalisation and text
 * anchored to the top start.
 */
package app.custominput

import android.text.InputType
import android.view.Gravity
import android.widget.EditText

/**
 * Free text over the given number of lines.
 */
class MultilineInputConfigurator(private val lines: Int) : InputConfiguration {
    override fun apply(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.isSingleLine = false
        // Setting both keeps the field at exactly lines rows: with lines = 4 it shows four rows
        // whether empty or full.
        editText.setLines(lines)
        editText.maxLines = lines
        editText.gravity = Gravity.TOP or Gravity.START
    }
}
