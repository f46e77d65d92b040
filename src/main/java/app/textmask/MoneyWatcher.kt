/*
 * After each edit, the field's digits are read as cents and the text is replaced by its
 * Brazilian-real form, with the cursor at the end.
 */
package app.textmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the field as an amount in reais while the user types digits: the digits are cents, so
 * typing 1, 5, 0, 0 shows "R$ 15,00".
 */
class MoneyWatcher(private val editTextReference: WeakReference<out EditText>) : TextWatcher {
    /**
     * Set during setText so the edit it causes is skipped.
     */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val editText = editTextReference.get() ?: return
        if (updating || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        // Digits 150 become 1.50; with no digits the field is cleared.
        val formatted = if (digits.isEmpty()) "" else
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(BigDecimal(digits).movePointLeft(2))
        // Text that is already formatted is left alone, which ends the rewrite cycle.
        if (formatted != s.toString()) {
            updating = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            updating = false
        }
    }
}
