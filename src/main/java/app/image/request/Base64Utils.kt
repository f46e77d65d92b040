package app.image.request

import android.util.Base64
import java.util.regex.Pattern

/**
 * Utility object to handle Base64 encoding.
 */
object Base64Utils {
    /**
     * Encode a byte array using [android.util.Base64.NO_WRAP] and remove
     * any remaining `\n` characters.
     */
    fun encodeBase64NoWrap(hash: ByteArray): String {
        // Only NO_WRAP is set, so output uses the standard alphabet with padding.
        val encodeToString =
            Base64.encodeToString(hash, Base64.NO_WRAP)
        val newLine = Pattern.compile("\n")
            .matcher(encodeToString)
        return newLine.replaceAll("")
    }
}

/** The Base64 encoder the app resolves from its locator: Base64Utils, encoding without line breaks. */
typealias Base64Encoder = Base64Utils

fun Base64Utils.encode(bytes: ByteArray): String = encodeBase64NoWrap(bytes)
