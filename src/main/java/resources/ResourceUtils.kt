package resources

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/** Resource reads that need only the Resources (no theme). */
object ResourceUtils {
    @ColorInt
    fun getColor(resources: Resources, @ColorRes colorRes: Int): Int = ResourcesCompat.getColor(resources, colorRes, null)
}
