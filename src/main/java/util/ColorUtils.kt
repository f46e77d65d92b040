package util

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {
    /** The colour resource colorRes resolved against context's theme. */
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
