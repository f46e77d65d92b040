/*
 * A shared stateless object that replaces an EditText's input type and forces a single line each
 * time it is applied.
 */
package custominput

import android.text.InputType
import android.widget.EditText
import app.custominput.InputConfiguration

/**
 * Plain single-line text with capitalised sentences.
 */
object DefaultConfigurator : InputConfiguration {
    override fun apply(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.isSingleLine = true
    }
}
