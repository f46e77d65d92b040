package app.custominput

import android.text.Editable

/**
 * After each change the text is valid when it is not empty and passes every rule; the listener
 * hears which.
 */
class ValidityWatcher(
    private val listener: ValidationListener,
    private val rules: List<ValidationRule> = emptyList()
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (text.isNotEmpty() && rules.all { it.validate(text) }) listener.onValid() else listener.onInvalid()
    }
}
