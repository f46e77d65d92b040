package app.text.links

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

fun TextView.setBold() {
    // A null typeface gives the default family in bold, which replaces any custom family set
    // earlier.
    setTypeface(null, Typeface.BOLD)
}

fun TextView.setUnderline() {
    // OR keeps any paint flags already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** The name some callers use for setUnderline. */
fun TextView.underline() = setUnderline()

/**
 * Puts the first word in the plural ("Etapa" becomes "Etapas") when the first number in the text
 * is not 1. The text's spans are kept.
 */
fun TextView.changePlural() {
    val current = text ?: return
    val count = Regex("\\d+").find(current)?.value?.toIntOrNull() ?: return
    val firstWordEnd = Regex("^\\p{L}+").find(current)?.range?.last ?: return
    if (count != 1 && !current[firstWordEnd].equals('s', ignoreCase = true)) {
        text = android.text.SpannableStringBuilder(current).insert(firstWordEnd + 1, "s")
    }
}
