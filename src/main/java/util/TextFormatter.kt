package util

import java.util.Locale

/** Display form of names sent in capitals or lower case ("VISA", "mastercard"): first letter upper case, the rest lower case. */
object TextFormatter {
    fun format(text: String): String =
        text.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}
