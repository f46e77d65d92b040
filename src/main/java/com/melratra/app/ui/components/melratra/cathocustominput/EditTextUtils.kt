/*
 * Turns a field's input on or off; enabling also makes the field run its click action whenever it
 * gains focus, so moving focus to it opens the same thing a tap would.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import android.view.View
import android.widget.EditText

object EditTextUtils {

    fun setInputEnabled(editText: EditText, enabled: Boolean) {
        editText.run {
            isEnabled = enabled
            setClickable(enabled)
            if (enabled) {
                // A field that gains focus reacts as if it had been clicked
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) performClick()
                }
            }
        }
    }
}

/**
 * Extension form that delegates to EditTextUtils with the receiver as the field.
 */
fun EditText.setInputEnabled(enabled: Boolean) = EditTextUtils.setInputEnabled(this, enabled)
