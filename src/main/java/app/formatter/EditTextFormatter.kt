package app.formatter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

/**
 * Masks a date typed into editText: MM/yyyy when monthYear is true (resume periods), dd/MM/yyyy
 * otherwise (birth date). Only digits are kept and the slashes are put in as the user types.
 */
class EditTextFormatter(
    context: Context?,
    private val editText: EditText?,
    monthYear: Boolean,
) : TextWatcher {

    private val mask = if (monthYear) "##/####" else "##/##/####"
    private var formatting = false

    init {
        editText?.inputType = InputType.TYPE_CLASS_NUMBER
        editText?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }
        val out = StringBuilder()
        var d = 0
        for (c in mask) {
            if (d >= digits.length) break
            if (c == '#') out.append(digits[d++]) else out.append(c)
        }
        if (out.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, out)
            formatting = false
        }
    }
}
