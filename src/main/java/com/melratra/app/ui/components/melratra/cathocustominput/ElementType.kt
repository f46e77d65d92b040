/*
 * Maps each kind of input field to a numeric id, an optional validator that turns the entered text
 * into a ValidationState, and an input configuration that defaults to DefaultConfigurator. Callers
 * resolve a type from a stored id through fromId and then run its validator on the current text;
 * NONE and TAGGED carry no validator. The validators are stateless nested objects, and all except
 * RegularPhoneValidator return REQUIRED when InputTextUtils.isEmptyInput reports the text as
 * empty. Non-empty text then passes or fails on length, digit or regex checks, and CPF input also
 * has its two check digits recomputed.
 */
package com.melratra.app.ui.components.melratra.cathocustominput

import custominput.DefaultConfigurator
import app.custominput.DigitsUtils
import app.custominput.InputConfiguration
import app.custominput.MultilineInputConfigurator
import app.custominput.PasswordInputConfigurator
import com.melratra.app.ui.components.melratra.cathocustominput.EmailInputConfigurator
import com.melratra.app.ui.components.melratra.cathocustominput.NumberInputConfigurator
import textutils.InputTextUtils
import validation.ValidationPatterns
import validation.ValidationState

/**
 * Ids jump from 7 to 12, so 8 through 11 have no entry, and fromId throws for them.
 */
enum class ElementType(
    val id: Int,
    val validator: ((String) -> ValidationState)? = null,
    val configuration: InputConfiguration = DefaultConfigurator,
) {
    NONE(0),
    USERNAME(1, NameValidator),
    EMAIL(2, EmailValidator, EmailInputConfigurator),
    CPF(3, CpfValidator, NumberInputConfigurator),
    PHONE(4, PhoneValidator, NumberInputConfigurator),
    REGULAR_PHONE(5, RegularPhoneValidator, NumberInputConfigurator),
    LOGIN(6, LoginValidator),
    PASSWORD(7, PasswordValidator, PasswordInputConfigurator),
    ZIP_CODE(12, ZipCodeValidator, NumberInputConfigurator),
    REGULAR_TEXT(13, RegularTextValidator),
    REGULAR_NUMBER(14, RegularNumberValidator, NumberInputConfigurator),
    TEXT_AREA(15, TextAreaValidator, MultilineInputConfigurator(5)),
    MONEY(16, MoneyValidator, NumberInputConfigurator),
    TAGGED(17),
    YEAR(18, YearValidator, NumberInputConfigurator),
    FULL_USERNAME(19, FullNameValidator),
    ;

    companion object {

        @JvmStatic
        fun fromId(id: Int): ElementType {
            // Scans values() in declaration order and returns the first match, so ids must stay
            // unique. An unknown id throws IllegalArgumentException rather than falling back to
            // NONE.
            return values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("Element type not find")
        }
    }

    /**
     * Any text that is not empty is VALID, whatever characters it holds.
     */
    data object MoneyValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return when {
                InputTextUtils.isEmptyInput(text) -> ValidationState.REQUIRED
                else -> ValidationState.VALID
            }
        }
    }

    data object RegularNumberValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return when {
                InputTextUtils.isEmptyInput(text) -> ValidationState.REQUIRED
                // matches needs the whole string to be digits, so "12a" and "-3" are INVALID,
                // while "007" passes.
                !text.matches(Regex("\\d+")) -> ValidationState.INVALID
                else -> ValidationState.VALID
            }
        }
    }

    data object TextAreaValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) ValidationState.REQUIRED else ValidationState.VALID
        }
    }

    data object YearValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return when {
                InputTextUtils.isEmptyInput(text) -> ValidationState.REQUIRED
                // The all-digits check runs before yearPattern, so text with any non-digit is
                // INVALID before the year pattern is consulted.
                !text.matches(Regex("\\d+")) -> ValidationState.INVALID
                else -> if (ValidationPatterns.yearPattern.matcher(text).matches()) {
                    ValidationState.VALID
                } else {
                    ValidationState.INVALID
                }
            }
        }
    }

    data object FullNameValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.REQUIRED
            } else {
                if (ValidationPatterns.fullNamePattern.matcher(text).matches()) {
                    ValidationState.VALID
                } else {
                    ValidationState.INVALID
                }
            }
        }
    }

    /**
     * Backs USERNAME, while FULL_USERNAME uses fullNamePattern instead.
     */
    data object NameValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.REQUIRED
            } else {
                if (ValidationPatterns.namePattern.matcher(text).matches()) {
                    ValidationState.VALID
                } else {
                    ValidationState.INVALID
                }
            }
        }
    }

    data object EmailValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.REQUIRED
            } else {
                if (ValidationPatterns.emailPattern.matcher(text).matches()) {
                    ValidationState.VALID
                } else {
                    ValidationState.INVALID
                }
            }
        }
    }

    data object CpfValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            if (InputTextUtils.isEmptyInput(text)) return ValidationState.REQUIRED
            // The formatted shape is checked first. Dots and hyphens are then stripped, and the
            // bare string must also match cpfDigits.
            if (!ValidationPatterns.cpfFormatted.matcher(text).matches()) return ValidationState.INVALID

            val onlyDigits = text.replace(Regex("[-.]"), "")
            if (!ValidationPatterns.cpfDigits.matcher(onlyDigits).matches()) return ValidationState.INVALID

            // Reads indices 0 through 10, so it relies on the cpfDigits match leaving at least
            // eleven characters.
            val digits = IntArray(11) { Character.getNumericValue(onlyDigits[it]) }

            // Check digits: weighted sum (weights scaled by ten) modulo 11, where 10 counts as 0
            var verification = (0..8).sumOf { digits[it] * (100 - 10 * it) }
            // For 111.444.777-35, the weights 100 down to 20 give
            // 100+90+80+280+240+200+280+210+140 = 1620, and 1620 % 11 = 3, which matches
            // digits[9].
            verification %= 11
            // A check digit must be a single digit, so a remainder of 10 is stored as 0.
            if (verification == 10) verification = 0

            if (verification != digits[9]) return ValidationState.INVALID

            // The second sum covers ten digits and includes the first check digit at weight 20.
            // For the example, 300+840+840+60 = 2040, and 2040 % 11 = 5, which matches digits[10].
            verification = (0..9).sumOf { digits[it] * (110 - 10 * it) }
            verification %= 11
            if (verification == 10) verification = 0

            return if (verification == digits[10]) ValidationState.VALID else ValidationState.INVALID
        }
    }

    data object PhoneValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.REQUIRED
            } else {
                // Only the digits are counted, so masks and separators do not matter. Eleven or
                // more digits is VALID, and there is no upper limit.
                if (DigitsUtils.digitsOnly(text).length < 11) {
                    ValidationState.INVALID
                } else {
                    ValidationState.VALID
                }
            }
        }
    }

    data object RegularPhoneValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            // Unlike the other validators, empty input is VALID here, so this field can be left
            // blank. Non-empty input needs at least ten digits, one fewer than PhoneValidator
            // requires.
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.VALID
            } else {
                if (DigitsUtils.digitsOnly(text).length < 10) {
                    ValidationState.INVALID
                } else {
                    ValidationState.VALID
                }
            }
        }
    }

    data object LoginValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return when {
                InputTextUtils.isEmptyInput(text) -> ValidationState.REQUIRED
                // The length counts every character, including spaces and symbols, so "ab cd" with
                // five characters passes.
                text.length < 5 -> ValidationState.INVALID
                else -> ValidationState.VALID
            }
        }
    }

    data object PasswordValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return when {
                InputTextUtils.isEmptyInput(text) -> ValidationState.REQUIRED
                // This uses the same five-character minimum as LoginValidator, with no rule on
                // character classes.
                text.length < 5 -> ValidationState.INVALID
                else -> ValidationState.VALID
            }
        }
    }

    data object ZipCodeValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            return if (InputTextUtils.isEmptyInput(text)) {
                ValidationState.REQUIRED
            } else {
                if (ValidationPatterns.zipPattern.matcher(text).matches()) {
                    ValidationState.VALID
                } else {
                    ValidationState.INVALID
                }
            }
        }
    }

    data object RegularTextValidator : (String) -> ValidationState {
        override fun invoke(text: String): ValidationState {
            // Only emptiness is checked, so any non-empty text is VALID.
            return if (InputTextUtils.isEmptyInput(text)) ValidationState.REQUIRED else ValidationState.VALID
        }
    }
}
