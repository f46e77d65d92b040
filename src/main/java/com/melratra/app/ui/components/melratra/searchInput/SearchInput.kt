/*
 * Wraps one internal single-line edit text in a horizontal layout and forwards text, hint, focus
 * and listeners to it, so callers never touch the edit text directly. Each call to
 * setOnTextUpdateListener adds another watcher, so listeners accumulate. Each call to
 * setOnSearchActionListener replaces the earlier editor action listener.
 */
package com.melratra.app.ui.components.melratra.searchInput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * The single-line search box of the search screens. Its screen is told of every change of the
 * text (setOnTextUpdateListener) and of the keyboard's search action (setOnSearchActionListener).
 */
open class SearchInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val editText = AppCompatEditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    init {
        orientation = HORIZONTAL
        // A width of 0 with weight 1 lets the edit text fill all the horizontal space in the row.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The typed text. */
    val text: String
        get() = editText.text?.toString().orEmpty()

    fun setText(text: CharSequence?) {
        editText.setText(text)
        // Moves the cursor to the end of the new text so typing continues after it.
        editText.setSelection(editText.length())
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        editText.requestFocus(direction, previouslyFocusedRect)

    fun setOnTextUpdateListener(listener: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null editable is reported as an empty string, so the listener always gets a
            // non-null value.
            override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
        })
    }

    fun setOnSearchActionListener(listener: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) listener() }
        }
    }
}
