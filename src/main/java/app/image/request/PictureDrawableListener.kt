package app.image.request

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView

class PictureDrawableListener : f3.e_2<PictureDrawable> {

    override fun a(model: Any, target: g3.g_2<*>) {
        // Both callbacks cast the target and its view, so any other target type throws
        // ClassCastException.
        val imageViewTarget = target as g3.e_2<*>
        val view = imageViewTarget.d as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun b(
        resource: PictureDrawable?,
        model: Any,
        target: g3.g_2<*>,
        dataSource: n2.a_2
    ) {
        val imageViewTarget = target as g3.e_2<*>
        val view = imageViewTarget.d as ImageView
        // b switches to a software layer; a resets it to none.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
