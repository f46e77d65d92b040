package textutils

object InputTextUtils {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isEmptyInput(text: CharSequence?): Boolean = text.isNullOrBlank()
}
