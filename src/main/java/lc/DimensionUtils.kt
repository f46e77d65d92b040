package lc

/** Characters that the app's text filters drop. */
object DimensionUtils {
    /** Emoji and other pictographs: surrogate halves and "other symbol" characters. */
    fun isExcluded(c: Char): Boolean {
        val type = Character.getType(c)
        return type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
    }
}
