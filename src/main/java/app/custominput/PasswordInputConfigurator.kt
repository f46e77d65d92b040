/*
 * Sets up an edit text for single-line password entry whose characters are masked on screen.
 */
package app.custominput

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Hidden password text.
 */
object PasswordInputConfigurator : InputConfiguration {
    override fun apply(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The transformation method masks the characters on screen, while inputType only informs
        // the keyboard.
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.isSingleLine = true
    }
}
