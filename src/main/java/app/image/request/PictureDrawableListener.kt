package app.image.request

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView

class PictureDrawableListener : com.bumptech.glide.request.RequestListener<PictureDrawable> {

    override fun a(model: Any, target: com.bumptech.glide.request.target.Target<*>) {
        // Both callbacks cast the target and its view, so any other target type throws
        // ClassCastException.
        val imageViewTarget = target as com.bumptech.glide.request.target.ImageViewTarget<*>
        val view = imageViewTarget.d as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun b(
        resource: PictureDrawable?,
        model: Any,
        target: com.bumptech.glide.request.target.Target<*>,
        dataSource: com.bumptech.glide.load.DataSource
    ) {
        val imageViewTarget = target as com.bumptech.glide.request.target.ImageViewTarget<*>
        val view = imageViewTarget.d as ImageView
        // b switches to a software layer; a resets it to none.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
