package com.melratra.app.ui.components.melratra.tintbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.text.HtmlCompat

class TintButtonHtmlText(context: Context, val attrs: AttributeSet) : TintButton(context, attrs) {
    // <strong> tags are turned into <b> before the text is parsed as HTML
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Legacy mode renders <b> as bold. Null text is treated as empty.
        super.setText(
                HtmlCompat.fromHtml(
                        (text ?: "").toString().replace("<strong>", "<b>").replace("</strong>", "</b>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                type
        )
    }
}
