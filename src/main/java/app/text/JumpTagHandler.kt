/*
 * Adds a line break to HTML parsed with Html where a custom jump element closes.
 */
package app.text

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class JumpTagHandler : Html.TagHandler {
    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        // Opening tags and every other unknown tag are ignored, so only the closing jump adds
        // text.
        if ("jump" == tag && !opening) {
            output.append("\n");
        }
    }
}
