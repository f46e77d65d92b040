package app.image.request

import com.caverock.androidsvg.SVGParseException
import com.bumptech.glide.load.Options as g_2
import com.bumptech.glide.load.ResourceDecoder as i_2
import com.bumptech.glide.load.engine.Resource as v_2
import com.caverock.androidsvg.SVG as e_2
import com.bumptech.glide.load.resource.SimpleResource as c_2
import java.io.IOException
import java.io.InputStream

class SvgDecoder : i_2<InputStream, e_2> {

    /**
     * Every stream is accepted; there is no content check before decoding.
     */
    override fun handles(source: InputStream, options: g_2): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: g_2
    ): v_2<e_2> {
        try {
            val doc = e_2.getFromInputStream(source)

            // Int.MIN_VALUE leaves that dimension as the document gives it; any other value
            // overwrites it on the root.
            if (width != Int.MIN_VALUE) {
                doc.setDocumentWidth(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                doc.setDocumentHeight(height.toFloat())
            }

            return c_2(doc)
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
