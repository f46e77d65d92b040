package app.custominput

import android.widget.EditText

/**
 * A behaviour applied to the edit text of a custom input (configure), plus the helpers that take
 * the digits out of masked text (phones, CPF, money).
 */
abstract class DigitsUtils {
    abstract fun configure(editText: EditText)

    /** Applies this behaviour to the field. */
    fun decorate(editText: EditText) = configure(editText)

    companion object {
        /** Only the digits of the text, in order; null reads as empty. */
        @JvmStatic
        fun digitsOnly(text: String?): String = text.orEmpty().filter { it.isDigit() }

        @JvmStatic
        fun removeNonDigits(text: String?): String = digitsOnly(text)

        /** The text without its mask characters. */
        @JvmStatic
        fun unmask(text: String?): String = digitsOnly(text)
    }
}
