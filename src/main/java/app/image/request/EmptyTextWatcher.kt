/*
 * TextWatcher base that makes beforeTextChanged and onTextChanged final no-ops, so subclasses
 * implement only afterTextChanged.
 */
package app.image.request

import android.text.TextWatcher

abstract class EmptyTextWatcher : TextWatcher {

    final override fun beforeTextChanged(
        charSequence: CharSequence?, start: Int, count: Int,
        after: Int
    ) {
    }

    final override fun onTextChanged(
        charSequence: CharSequence?, start: Int, before: Int,
        count: Int
    ) {
    }
}
