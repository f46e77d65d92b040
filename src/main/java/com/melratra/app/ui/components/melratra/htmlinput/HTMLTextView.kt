package com.melratra.app.ui.components.melratra.htmlinput

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

open class HTMLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    val attrs: AttributeSet?

    init {
        this.attrs = attrs
    }

    /**
     * Every text, including text set from XML, is parsed as HTML after strong tags become b. A
     * null text is treated as empty text.
     */
    final override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            HtmlCompat.fromHtml(
                (text ?: "").toString()
                    .replace("<strong>", "<b>")
                    .replace("</strong>", "</b>"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ), type
        )
    }
}
