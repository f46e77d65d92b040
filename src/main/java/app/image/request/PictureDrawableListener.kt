/*
 * Glide listener for PictureDrawable loads into an ImageView that sets the view's layer type
 * according to the load outcome. Both callbacks return false, so Glide still performs its default
 * handling of setting the resource or the error state on the target.
 */
package app.image.request

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView

class PictureDrawableListener : com.bumptech.glide.request.RequestListener<PictureDrawable> {

    override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        // The target must be an ImageViewTarget whose view is an ImageView; any other target
        // throws ClassCastException.
        val imageViewTarget = target as com.bumptech.glide.request.target.ImageViewTarget<*>
        val view = imageViewTarget.view as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<PictureDrawable>,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val imageViewTarget = target as com.bumptech.glide.request.target.ImageViewTarget<*>
        val view = imageViewTarget.view as ImageView
        // onResourceReady switches to a software layer; onLoadFailed resets it to none.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
