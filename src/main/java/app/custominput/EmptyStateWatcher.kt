/*
 * After each edit of a watched input, checks every input in InputRegistry for text and reports the
 * outcome to a single listener.
 */
package app.custominput

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports to listener whether any input in InputRegistry is still blank.
 */
class EmptyStateWatcher(private val listener: EmptyStateListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null entry, a null edit text or text of only whitespace counts as blank.
        val blank = InputRegistry.inputs.filter { it?.inputContentEditText?.text.isNullOrBlank() }
        if (blank.isEmpty()) listener.onEmpty() else listener.onNotEmpty()
    }
}
