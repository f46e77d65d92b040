package fc

/** String joins the shrinker moved out of the code that builds texts. */
object TextFormatter {
    fun join(prefix: String, value: Any?): String = prefix + value
}
