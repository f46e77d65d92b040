package validation

import java.util.regex.Pattern

/**
 * Patterns the ElementType validators match whole texts against.
 */
object ValidationPatterns {
    /** Four digits, 1900 to 2099. */
    @JvmField val yearPattern: Pattern = Pattern.compile("(19|20)\\d{2}")

    /** At least two words of letters (accents, apostrophes and hyphens allowed). */
    @JvmField val fullNamePattern: Pattern = Pattern.compile("[\\p{L}'-]+(\\s+[\\p{L}'-]+)+\\s*")

    /** One or more words of letters. */
    @JvmField val namePattern: Pattern = Pattern.compile("[\\p{L}'-]+(\\s+[\\p{L}'-]+)*\\s*")

    @JvmField val emailPattern: Pattern = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    /** 000.000.000-00, or the eleven digits alone. */
    @JvmField val cpfFormatted: Pattern = Pattern.compile("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}")

    /** Eleven digits, not all the same. */
    @JvmField val cpfDigits: Pattern = Pattern.compile("(?!(\\d)\\1{10})\\d{11}")

    /** 00000-000 or eight digits. */
    @JvmField val zipPattern: Pattern = Pattern.compile("\\d{5}-?\\d{3}")
}
