/*
 * Glide ResourceDecoder that turns an InputStream into an androidsvg SVG document. It claims every
 * stream, sizes the document to the requested width and height, and wraps parse errors in
 * IOException so Glide treats them as load failures.
 */
package app.image.request

import com.caverock.androidsvg.SVGParseException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.caverock.androidsvg.SVG
import com.bumptech.glide.load.resource.SimpleResource
import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SVG> {
        try {
            val doc = SVG.getFromInputStream(source)

            // A dimension equal to Int.MIN_VALUE, Glide's original-size marker, leaves the SVG's
            // own size for that axis.
            if (width != Int.MIN_VALUE) {
                doc.setDocumentWidth(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                doc.setDocumentHeight(height.toFloat())
            }

            return SimpleResource(doc)
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
