/*
 * Wraps a byte array as a Glide Resource so raw bytes can pass through Glide's pipeline; its size
 * is the array length, and recycle has nothing to release.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]>
{
    public final byte[] data;

    public ByteArrayResource(byte[] data)
    {
        // A null array fails here rather than later in getSize or get.
        com.bumptech.glide.util.Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final Class<byte[]> getResourceClass()
    {
        return byte[].class;
    }

    @Override
    public final int getSize()
    {
        return this.data.length;
    }

    @Override
    public final void recycle()
    {
    }

    @Override
    public final byte[] get()
    {
        return this.data;
    }
}
