package com.melratra.app.ui.components.melratra

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import app.network.receiver.ClearButtonTouchListener
import app.network.receiver.TransportTask

/**
 * Autocomplete field with a clear icon at its end: the icon shows while there is text, and
 * releasing a touch over it empties the field.
 */
open class ClearableAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /** Called on the field when the clear icon is released; its target is this field. */
    interface Transform {
        fun apply(input: Any?): Any?
    }

    @JvmField
    val clearDrawable: Drawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.mutate()

    @JvmField
    var clearListener: Transform? = TransportTask(DEFAULT_INDEX, this)

    init {
        clearDrawable.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], clearDrawable, compoundDrawables[3])
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateClearIcon()
            override fun afterTextChanged(s: Editable?) = Unit
        })
        setOnTouchListener(ClearButtonTouchListener(this))
    }

    private fun updateClearIcon() {
        clearDrawable.alpha = if (text.isNullOrEmpty()) 0 else 255
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
