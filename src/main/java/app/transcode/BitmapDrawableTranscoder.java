/*
 * Wraps a decoded bitmap resource as a BitmapDrawable resource built with the given Resources; the
 * options are ignored.
 */
package app.transcode;

import android.content.res.Resources;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

	public final Resources resources;

	public BitmapDrawableTranscoder(Resources resources) {
		this.resources = resources;
	}

	@Override
	public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmap, Options options) {
		// A null input yields null; otherwise LazyBitmapDrawableResource defers building the
		// drawable until get is called.
		return bitmap == null ? null : LazyBitmapDrawableResource.obtain(resources, bitmap);
	}
}
