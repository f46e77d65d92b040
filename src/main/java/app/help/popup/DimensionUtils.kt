package app.help.popup

import android.content.Context

/** Converts density-independent pixels to pixels for the screen of the given context. */
object DimensionUtils {
    fun toPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
