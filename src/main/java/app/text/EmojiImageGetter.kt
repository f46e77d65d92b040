package app.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html

/**
 * This class is used to get the correct resource for a emoji based in its source tag <img src="">.
 * The [source] tend to be the value in the src property of the html <img src="muscle">.
 */
class EmojiImageGetter(val context: Context?, ) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable? {
        // An unknown source or a null context returns null.
        return EmojiIcon.getBySource(source)?.let { image ->
            context?.let {
                // 16 dp in pixels, rounded to nearest: at density 2.0 this is 32.5, truncated to
                // 32.
                val size = (16 * it.resources.displayMetrics.density + 0.5f).toInt()

                androidx.core.content.ContextCompat.getDrawable(it, image)?.apply {
                    setBounds(0, 0, size, size)
                }
            }
        }
    }
}
