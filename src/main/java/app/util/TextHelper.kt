package app.util

object TextHelper {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
