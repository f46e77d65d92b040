package com.melratra.app.ui.components.melratra

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import app.network.receiver.ClearButtonTouchListener
import app.network.receiver.ClearTextTask

/**
 * An auto-complete field with a clear (x) icon at its end. The icon is shown only while there is
 * text; a tap on it (ClearButtonTouchListener) empties the field through clearListener, whose
 * target is this view.
 */
open class ClearableAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatAutoCompleteTextView(context, attrs) {

    /** What a tap on the clear icon runs; the listener reads the view to clear from its target. */
    fun interface Transform {
        fun apply(input: Any?): Any?
    }

    @JvmField
    val clearDrawable: Drawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!
        .also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }

    @JvmField
    var clearListener: Transform = ClearTextTask(DEFAULT_INDEX, this)

    init {
        setOnTouchListener(ClearButtonTouchListener(this))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        updateClearIcon()
    }

    private fun updateClearIcon() {
        clearDrawable.alpha = if (text.isNullOrEmpty()) 0 else 255
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], clearDrawable, drawables[3])
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
