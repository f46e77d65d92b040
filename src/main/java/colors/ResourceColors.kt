package colors

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** Reads colour resources without a theme. */
object ResourceColors {
    @JvmStatic
    fun getColor(resources: Resources, colorRes: Int): Int = ResourcesCompat.getColor(resources, colorRes, null)
}
