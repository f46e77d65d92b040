package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import n2.g_2;

import p2.v_2;

import w2.s_2;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

	public final Resources resources;

	public BitmapDrawableTranscoder(Resources resources) {
		this.resources = resources;
	}

	@Override
	public v_2<BitmapDrawable> transcode(v_2<Bitmap> bitmap, g_2 options) {
		// Null in gives null out; otherwise the whole resource, not its bitmap, is wrapped
		// together with resources.
		return bitmap == null ? null : new s_2(resources, bitmap);
	}
}
