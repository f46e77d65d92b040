/*
 * Glide transcoder that turns a bitmap resource into encoded bytes, using the JPEG format and
 * quality 100 fixed in the constructor.
 */
package app.transcode;

import android.graphics.Bitmap;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.bytes.ByteArrayResource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

	public final Bitmap.CompressFormat format;
	public final int quality;

	public BitmapBytesTranscoder() {
		this.format = Bitmap.CompressFormat.JPEG;
		this.quality = 100;
	}

	@Override
	public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		toTranscode.get().compress(format, quality, os);
		// Recycled only after compress has read the bitmap, since recycling can hand the bitmap
		// back for reuse.
		toTranscode.recycle();
		return new ByteArrayResource(os.toByteArray());
	}
}
