/*
 * Computes a SHA-256 digest of a string's UTF-8 bytes and encodes it with the Base64Encoder from
 * ServiceLocator. It also hands out random strings from RandomStringGenerator.
 */
package app.image.request

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.di.ServiceLocator
import r9.Logger

object HashUtils {

    private val encoder: Base64Encoder by lazy { ServiceLocator<Base64Encoder>() }

    private val logger: Logger by lazy { ServiceLocator<Logger>() }

    @JvmStatic
    fun sha256(input: String): String {
        return try {
            val bytes = MessageDigest
                .getInstance("SHA-256")
                .digest(input.toByteArray(charset = StandardCharsets.UTF_8))

            encoder.encode(bytes)
        } catch (ex: NoSuchAlgorithmException) {
            // If SHA-256 is unavailable, the error is logged and an empty string is returned
            // instead of throwing.
            logger.error(ex)
            ""
        }
    }

    @JvmStatic
    fun randomString(): String {
        // A new generator is made on each call, so each string gets its own length.
        return RandomStringGenerator().nextString()
    }
}
