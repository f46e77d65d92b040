package app.transcode;

import app.custominput.v_2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import n2.g_2;

/**
 * Routes a drawable to the bitmap or gif byte transcoder by its runtime type.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

	public final q2.d_2 bitmapPool;

	public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
	public final ResourceTranscoder<a3.c_2, byte[]> gifTranscoder;

	public DrawableBytesTranscoder(q2.d_2 bitmapPool, BitmapBytesTranscoder bitmapTranscoder, v_2 gifTranscoder) {
		this.bitmapPool = bitmapPool;
		this.bitmapTranscoder = bitmapTranscoder;
		this.gifTranscoder = gifTranscoder;
	}

	@Override
	public p2.v_2<byte[]> transcode(p2.v_2<Drawable> toTranscode, g_2 options) {
		Drawable drawable = toTranscode.get();
		if (drawable instanceof BitmapDrawable) {
			w2.d_2 resource = w2.d_2.e(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
			return bitmapTranscoder.transcode(resource, options);
		} else if (drawable instanceof a3.c_2) {
			// The cast goes through the raw type because Java rejects a direct generic cast; the
			// instanceof check above makes it hold.
			return gifTranscoder.transcode((p2.v_2<a3.c_2>) (p2.v_2) toTranscode, options);
		}
		// Any other drawable type yields null, not bytes.
		return null;
	}
}
