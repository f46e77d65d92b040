package app.image.request

import java.text.Normalizer

object StringUtils {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /**
     * Compatibility form (NFKC) of the text: for example the no-break space that number formats put
     * after a currency symbol becomes a plain space.
     */
    @JvmStatic
    fun normalized(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFKC)
}
