/*
 * Loads images into views with Glide. loadImage wraps the URL in a GlideUrl, adding a token and an
 * encoded audit header for the user's own photo. It turns off both caches and reports the outcome
 * through PhotoLoadListener. The companion's loadPhoto decodes to PictureDrawable instead.
 */
package app.image.request

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import app.api.AuthService
import app.di.ServiceLocator
import app.audit.AuditInfo.AuditInfoFactory
import app.audit.PermissionReason
import app.storage.KeyValueStore

class PhotoLoader {

    private val base64Encoder: Base64Encoder by lazy { ServiceLocator<Base64Encoder>() }
    private val authService: AuthService by lazy { ServiceLocator<AuthService>() }

    lateinit var options: RequestOptions

    fun loadImage(
        context: Context,
        urlPhoto: String?,
        view: ImageView?,
        isMyProfile: Boolean,

        listener: PhotoLoadCallback?
    ) {
        // A null or empty urlPhoto leaves url null, and that null is what Glide is asked to load.
        val url = urlPhoto?.takeIf { it.isNotEmpty() }?.let {
            if (isMyProfile) {
                GlideUrl(
                    it, with(LazyHeaders.Builder()) {
                        addHeader(
                            "Authorization",
                            authService.tokenProvider.shallAuthenticationToken()
                        )
                        // The audit header is AuditInfo JSON carrying the
                        // VIEW_USER_PHOTO_BY_THE_PHOTO_OWNER reason and the PUBLIC_IP value from
                        // KeyValueStore, turned into UTF-8 bytes and passed to Base64Encoder.
                        addHeader(
                            "x-audit-info",
                            base64Encoder.encode(
                                Gson().toJson(
                                    AuditInfoFactory.create(
                                        auditInfoHeader = PermissionReason.VIEW_USER_PHOTO_BY_THE_PHOTO_OWNER.toString(),
                                        ip = ServiceLocator<KeyValueStore>().get("PUBLIC_IP") as String?
                                    )
                                ).toByteArray(Charsets.UTF_8)
                            )
                        )
                        // build() is the value of with, so GlideUrl gets the finished LazyHeaders.
                        build()
                    }
                )
            } else {
                GlideUrl(it)
            }
        }

        // This is replaced on each call, and with both caches off every load fetches the image
        // again.
        options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)

        // view must not be null, since view!! throws and no request is made.
        Glide.with(context)
            .load(url)
            .addListener(PhotoLoadListener(listener))
            .apply(options)
            .into(view!!)
    }

    companion object {
        fun loadPhoto(
            context: Context,
            urlPhoto: String,
            view: AppCompatImageView
        ) {
            // The result is decoded as PictureDrawable and faded in over 300 ms.
            Glide.with(context)
                .`as`(PictureDrawable::class.java)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .addListener(PictureDrawableListener())
                .load(urlPhoto)
                .into(view)
        }
    }

}
