/*
 * Generates random strings from a fixed 67-character alphabet using SecureRandom. The length is
 * chosen once per instance, so every nextString from one instance has the same length, and the
 * buffer is reused.
 */
package app.image.request

import java.security.SecureRandom
import java.util.Locale

class RandomStringGenerator(
    minLength: Int = 43,
    maxLength: Int = 128
) {
    private val secureRandom = SecureRandom()
    private val symbolChars = SYMBOLS.toCharArray()
    private val buffer: CharArray

    init {
        // Length is picked from minLength (inclusive) up to maxLength (exclusive)
        val length: Int = (Math.random() * (maxLength - minLength)).toInt() + minLength
        require(length >= 1)
        require(SYMBOLS.length >= 2)
        // With the defaults, a Math.random() of 0.5 gives (0.5 * 85).toInt() + 43 = 85 characters.
        buffer = CharArray(length)
    }

    fun nextString(): String {
        val length = buffer.size
        for (idx in 0 until length) {
            val randomSymbolIndex = secureRandom.nextInt(symbolChars.size)
            buffer[idx] = symbolChars[randomSymbolIndex]
        }
        // String(buffer) copies the chars, so later calls don't change earlier results.
        return String(buffer)
    }

    companion object {
        internal val SYMBOLS = StringBuilder().apply {
            append(('A'..'Z').joinToString(separator = ""))
            append(('A'..'Z').joinToString(separator = "").lowercase(Locale.ROOT))
            append("0123456789")
            append("-./_~")
        }.toString()
    }
}
