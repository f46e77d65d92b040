/*
 * A function object returning the selector's error message TextView, found by id on every call
 * rather than held.
 */
package app.multiplechoice

import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector

internal class ErrorMessageLookup(private val selector: MelratraMultipleChoiceSelector) : () -> TextView {
    override fun invoke(): TextView {
        return selector.findViewById(R.id.melratra_multiple_choice_selector_error_message)
    }
}
