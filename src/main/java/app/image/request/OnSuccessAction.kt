package app.image.request

import java.util.regex.Pattern

/**
 * Slug settings for TextUtils2.toSlug: text replacements applied first, then a per-character map,
 * then the patterns below; the slug is lowercased when lowercase is set.
 */
class OnSuccessAction(
    val replacements: Map<String, String> = emptyMap(),
    val charMap: Map<Char, String> = emptyMap(),
    val lowercase: Boolean = true
) {
    companion object {
        /** Anything that is not a letter, digit, underscore, blank or dash (accent marks included). */
        val nonSlugChars: Pattern = Pattern.compile("[^\\w\\s-]")
        /** Runs of blanks, each becoming one dash. */
        val spacePattern: Pattern = Pattern.compile("\\s+")
        /** Dashes at either end. */
        val edgeDashes: Pattern = Pattern.compile("^-+|-+$")
    }
}
