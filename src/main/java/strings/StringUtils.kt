package strings

object StringUtils {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
