package layout

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins, given in dp, when its layout params take margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val density = resources.displayMetrics.density
    params.setMargins((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
    layoutParams = params
}
