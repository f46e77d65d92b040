/*
 * Converts a drawable resource to bytes by type: bitmap drawables go through the bitmap
 * transcoder, GIF drawables through the GIF transcoder, and anything else yields null. The
 * ResourceTranscoder imported from Glide shadows the interface of the same name in this package,
 * so the class and both fields use Glide's type.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

	public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

	public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
	public final ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifTranscoder;

	public DrawableBytesTranscoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, BitmapBytesTranscoder bitmapTranscoder, GifDrawableBytesTranscoder gifTranscoder) {
		this.bitmapPool = bitmapPool;
		this.bitmapTranscoder = bitmapTranscoder;
		this.gifTranscoder = gifTranscoder;
	}

	@Override
	public com.bumptech.glide.load.engine.Resource<byte[]> transcode(com.bumptech.glide.load.engine.Resource<Drawable> toTranscode, Options options) {
		Drawable drawable = toTranscode.get();
		if (drawable instanceof BitmapDrawable) {
			// The bitmap is rewrapped as a pool-backed BitmapResource because the bitmap
			// transcoder takes a Resource of Bitmap; the original drawable resource is not
			// recycled here.
			com.bumptech.glide.load.resource.bitmap.BitmapResource resource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
			return bitmapTranscoder.transcode(resource, options);
		} else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
			// The double cast through the raw Resource type is unchecked; the instanceof test
			// above is what makes get return a GifDrawable.
			return gifTranscoder.transcode((com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable>) (com.bumptech.glide.load.engine.Resource) toTranscode, options);
		}
		return null;
	}
}
