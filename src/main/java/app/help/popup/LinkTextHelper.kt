package app.help.popup

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/** Shows HTML text whose links take a given colour and underline. */
object LinkTextHelper {

    /**
     * Sets [htmlText] on [view] with its links drawn in [colorId] (underlined when [showUnderline]),
     * then hands the view's link action to [onClick].
     */
    fun setClickableHtml(
        view: TextView,
        htmlText: String,
        colorId: Int,
        showUnderline: Boolean,
        onClick: HelpPopup.ActionListener
    ) {
        val spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val text = SpannableString(spanned)
        val color = ContextCompat.getColor(view.context, colorId)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : android.text.style.CharacterStyle() {
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = color
                    paint.isUnderlineText = showUnderline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = text
        onClick.onPopupAction()
    }
}
