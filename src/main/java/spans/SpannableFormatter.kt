package spans

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan

/**
 * Builds texts in which some parts are drawn with another typeface (the bold font), the rest
 * keeping the view's own font.
 */
object SpannableFormatter {

    /** The first occurrence of each part in the text gets the typeface; absent parts are skipped. */
    @JvmStatic
    fun withBoldPart(typeface: Typeface, text: String, vararg parts: String?): SpannableString {
        val spannable = SpannableString(text)
        for (part in parts) {
            if (part.isNullOrEmpty()) continue
            val start = text.indexOf(part)
            if (start < 0) continue
            spannable.setSpan(CalligraphyTypefaceSpan(typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    @JvmStatic
    fun format(typeface: Typeface, text: String, part: String?): SpannableString = withBoldPart(typeface, text, part)

    @JvmStatic
    fun buildStyledMessage(typeface: Typeface, text: String, vararg parts: String?): SpannableString =
        withBoldPart(typeface, text, *parts)
}
