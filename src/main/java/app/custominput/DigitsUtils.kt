package app.custominput

import android.widget.EditText
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

/**
 * A behaviour that decorates the edit text of a MelratraCustomInput: `input.applyBehavior(b)`, or
 * `input.apply(b)`. Also the digit helpers the forms use on masked texts.
 */
abstract class DigitsUtils : (MelratraCustomInput) -> Unit {

    override fun invoke(input: MelratraCustomInput) {
        input.applyBehavior(this)
    }

    abstract fun configure(editText: EditText)

    fun decorate(editText: EditText) {
        configure(editText)
    }

    companion object {
        /** Keeps only the digits: "(11) 98765-4321" gives "11987654321". */
        @JvmStatic
        fun digitsOnly(text: CharSequence?): String = text?.filter { it.isDigit() }?.toString().orEmpty()

        @JvmStatic
        fun removeNonDigits(text: CharSequence?): String = digitsOnly(text)

        /**
         * Removes the mask characters, keeping digits and the decimal comma: "(11) 98765-4321"
         * gives "11987654321", "R$ 1.500,00" gives "1500,00". Null text gives "".
         */
        @JvmStatic
        fun unmask(text: CharSequence?): String =
            text?.filter { it.isDigit() || it == ',' }?.toString().orEmpty()
    }
}
