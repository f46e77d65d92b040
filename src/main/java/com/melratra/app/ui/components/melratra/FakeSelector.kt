package com.melratra.app.ui.components.melratra

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A read-only field that looks like a selector: it shows the chosen value and its screen opens
 * the picker when it is clicked.
 */
open class FakeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        isClickable = true
        isFocusable = true
    }
}
