/*
 * A TextWatcher base with empty bodies, so subclasses override only the callbacks they need.
 * beforeTextChanged is final and cannot be overridden.
 */
package app.custominput

import android.text.Editable
import android.text.TextWatcher

abstract class SimpleTextWatcher : TextWatcher {
    final override fun beforeTextChanged(
        s: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
