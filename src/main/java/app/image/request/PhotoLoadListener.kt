/*
 * Bridges Glide's RequestListener to PhotoLoadCallback, forwarding success and failure to the
 * optional callback. With a null callback, nothing is called.
 */
package app.image.request

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class PhotoLoadListener(private val callback: PhotoLoadCallback?) :
    RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onSuccess()
        // Returning false leaves Glide to set the drawable on the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onError()
        // Returning false also lets Glide go on with its normal failure handling.
        return false
    }
}
