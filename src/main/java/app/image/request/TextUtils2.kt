/*
 * Groups phone digits, pulls a path segment out of a URL, builds initials and slugs, matches names
 * regardless of accents, checks numeric text, labels work modes and filters characters. All
 * members are stateless. A few methods build on each other: extractPathSegment passes its result
 * to stripQuery, matchesIgnoringAccents may call removeAccents, isNumeric calls isBlank, and
 * formatWorkModes finishes with capitalize.
 */
package app.image.request

import android.util.Log
import fc.TextFormatter
import lc.DimensionUtils
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

object TextUtils2 {
    private val TAG = TextUtils2::class.java.name
    /**
     * Because of the ^ and $ anchors, find() succeeds only when the whole text is ASCII letters
     * and spaces; empty text fails the + quantifier.
     */
    private val LETTERS_PATTERN = Pattern.compile("^[ A-Za-z]+\$")

    /**
     * Lowercases everything after the first character, so "ANA" and "aNA" both become "Ana"; the
     * default locale affects the case mapping.
     */
    fun capitalize(str: String): String {
        if (str.isEmpty()) return str
        return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1).lowercase(Locale.getDefault())
    }

    /**
     * Puts a space after the second character and a dash before the seventh, e.g. "1199998888"
     * becomes "11 9999-8888"; shorter input just gets fewer separators.
     */
    fun formatShortNumber(phoneNumber: String?): String {
        if (phoneNumber.isNullOrEmpty()) {
            return ""
        }
        val phoneNumberChars = phoneNumber.toCharArray()
        var phoneNumberFormatted = ""
        for ((numberPosition, phoneNumberChar) in phoneNumberChars.withIndex()) {
            phoneNumberFormatted += when (numberPosition) {
                0 -> phoneNumberChar.toString()
                1 -> phoneNumberChar.toString() + " "
                6 -> "-" + phoneNumberChar.toString()
                else -> phoneNumberChar.toString()
            }
        }
        return phoneNumberFormatted
    }

    /**
     * Same as formatShortNumber but the dash goes before the eighth character, e.g. "11999998888"
     * becomes "11 99999-8888".
     */
    fun formatLongNumber(phoneNumber: String?): String {
        if (phoneNumber.isNullOrEmpty()) {
            return ""
        }
        val phoneNumberChars = phoneNumber.toCharArray()
        var phoneNumberFormatted = ""
        for ((numberPosition, phoneNumberChar) in phoneNumberChars.withIndex()) {
            phoneNumberFormatted += when (numberPosition) {
                0 -> phoneNumberChar.toString()
                1 -> phoneNumberChar.toString() + " "
                7 -> "-" + phoneNumberChar.toString()
                else -> phoneNumberChar.toString()
            }
        }
        return phoneNumberFormatted
    }

    fun extractPathSegment(url: String): String {
        return try {
            stripQuery(url.split("/", ignoreCase = true)[3])
        } catch (e: Exception) {
            Log.e(TAG, "Internal error: ${e.message}")
            ""
        }
    }

    fun stripQuery(str: String): String {
        return try {
            str.split("?")[0]
        } catch (e: Exception) {
            Log.e(TAG, "Internal error: ${e.message}")
            ""
        }
    }

    @JvmStatic
    fun getInitials(userFullName: String): String {
        if (userFullName.trim().isEmpty())
            return ""
        // Trim from whitespace and return their first two initials
        var fullName = userFullName.trim()
        var initials = ""
        // Collapses runs of spaces only, so double spaces cannot produce empty words whose [0]
        // would throw; tabs are not collapsed.
        fullName = fullName.replace(" +".toRegex(), " ")
        val fullNameSplit = fullName.split(" ")
        initials = TextFormatter.join("", fullNameSplit[0][0])
        if (fullNameSplit.size > 1) {
            // A lowercase particle in second place is skipped: "Maria da Silva" gives "MS", while
            // "Maria da" gives just "M". Capitalised "Da" counts as a normal word.
            when (fullNameSplit[1]) {
                in listOf("da", "de", "di", "do", "das", "dos") -> {
                    if (fullNameSplit.size > 2) {
                        initials += fullNameSplit[2][0].toString()
                    }
                }

                else -> {
                    initials += fullNameSplit[1][0].toString()
                }
            }
        }
        return initials
    }

    fun toSlug(input: String?): String? {
        if (input == null) return null // Preserva valores nulos
        if (input.trim().isEmpty()) return ""
        val slugify = OnSuccessAction()
        val trimmed = input.trim()
        // Multi-character replacements run before the per-character map, so a map entry only sees
        // text left after the string replacements.
        val replaced = replaceEachString(trimmed, slugify.replacements)
        val result = StringBuilder()
        for (ch in replaced) {
            if (slugify.charMap.containsKey(ch)) {
                result.append(slugify.charMap[ch])
            } else {
                result.append(ch)
            }
        }
        // After NFKD, the steps run in a fixed order: strip the characters nonSlugChars matches,
        // turn spacePattern matches into "-", remove edgeDashes matches, then lowercase if
        // slugify.lowercase is set.
        return OnSuccessAction
            .nonSlugChars.matcher(
                Normalizer.normalize(
                result.toString(),
                Normalizer.Form.NFKD)).replaceAll("")
            .let { OnSuccessAction.spacePattern.matcher(it).replaceAll("-") }
            .let { OnSuccessAction.edgeDashes.matcher(it).replaceAll("") }
            .let { if (slugify.lowercase) it.lowercase(Locale.getDefault()) else it }
    }

    private fun replaceEachString(
        text: String, pairs: Map<String, String>
    ): String {
        var result = text
        // Replacements apply one after another in the map's iteration order, so a later target can
        // match text that an earlier replacement inserted.
        for ((target, replacement) in pairs) {
            result = result.replace(target, replacement)
        }
        return result
    }

    @JvmStatic
    fun isBlank(userFullName: String?): Boolean {
        return userFullName == null || userFullName.trim().isEmpty()
    }

    fun matchesIgnoringAccents(
        text: String?, searchedNameLowerCaseWithoutAccents: String
    ): Boolean {
        val safeText = text ?: return false
        val normalized = if (LETTERS_PATTERN.matcher(safeText).find()) {
            safeText.lowercase()
        } else {
            removeAccents(safeText)
        }

        // The search term must already be lowercase and accent-free, because contains is
        // case-sensitive; an empty search term always matches.
        return normalized.contains(searchedNameLowerCaseWithoutAccents)
    }

    fun removeAccents(input: String): String {
        // Lowercasing before NFD turns "É" into "é", then into "e" plus a combining mark, which
        // the regex removes.
        val normalized = input.lowercase()
        return Normalizer.normalize(normalized, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }

    fun isNumeric(toCheck: String?): Boolean {
        // Accepts "-12.5" and "7"; rejects "+3", ".5" and "1.".
        return !isBlank(toCheck) && toCheck?.matches("-?\\d+(\\.\\d+)?".toRegex()) == true
    }

    fun formatWorkModes(workModes: List<String>): String {
        val workModesToPresent = mutableListOf<String>()
        workModes.forEach { workMode ->
            when (workMode) {
                "presential" -> {
                    workModesToPresent.add("presencial")
                }

                "remote" -> {
                    workModesToPresent.add("home office")
                }

                "hybrid" -> {
                    workModesToPresent.add("híbrido")
                }
            }

        }
        // Unknown modes are dropped. ["remote","hybrid"] becomes "Home office, híbrido", because
        // capitalize lowercases everything after the first letter.
        return capitalize(workModesToPresent.joinToString { it })
    }

    fun removeFilteredChars(text: String): String {
        val result = StringBuilder()
        for (char in text) {
            // Keeps the characters for which isExcluded returns false, in their original order.
            if (!DimensionUtils.isExcluded(char)) {
                result.append(char)
            }
        }
        return result.toString()
    }

}
