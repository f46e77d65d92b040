package app.textmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the digits typed in the field with a mask, '#' standing for one digit ("###.###.###-##"
 * for a CPF). When longMaskLength is positive and the digits reach that count, longMask is used
 * instead (a phone with nine digits after the area code).
 */
class MaskWatcher(
    private val longMaskLength: Int,
    private val editText: EditText,
    private val mask: String,
    private val longMask: String,
) : TextWatcher {
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val digits = s.filter { it.isDigit() }
        val pattern = if (longMaskLength > 0 && digits.length >= longMaskLength && longMask.isNotEmpty()) longMask else mask
        val formatted = apply(pattern, digits)
        if (formatted != s.toString()) {
            updating = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            updating = false
        }
    }

    private fun apply(pattern: String, digits: CharSequence): String {
        val out = StringBuilder()
        var next = 0
        for (c in pattern) {
            if (next >= digits.length) break
            if (c == '#') out.append(digits[next++]) else out.append(c)
        }
        return out.toString()
    }
}
