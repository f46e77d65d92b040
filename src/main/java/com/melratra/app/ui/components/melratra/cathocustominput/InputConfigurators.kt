/*
 * Two stateless objects each set the keyboard and line mode of the EditText they are given,
 * replacing its whole input type each time rather than adding flags.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import android.text.InputType
import android.widget.EditText
import app.custominput.InputConfiguration

/**
 * E-mail address keyboard.
 */
object EmailInputConfigurator : InputConfiguration {
    override fun apply(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editText.isSingleLine = true
    }
}

/**
 * Number keyboard, for the masked and numeric types.
 */
object NumberInputConfigurator : InputConfiguration {
    override fun apply(editText: EditText) {
        // With no sign or decimal flag, the number keyboard offers digits only.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isSingleLine = true
    }
}
