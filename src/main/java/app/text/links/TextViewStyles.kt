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
