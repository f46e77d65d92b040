/*
 * Copies a checkbox's state into the model's enabled flag and, once the selector reports any
 * selected option, clears its error; an empty selection leaves any error shown.
 */
package app.multiplechoice

import android.widget.CompoundButton
import app.network.receiver.PersistedKey
import com.melratra.app.ui.components.melratra.multiplechoiceitem.MelratraMultipleChoiceSelector

internal class SelectionChangeHandler(
    private val model: PersistedKey,
    private val selector: MelratraMultipleChoiceSelector
) : (CompoundButton, Boolean) -> Unit {

    override fun invoke(buttonView: CompoundButton, isChecked: Boolean) {
        model.enabled = isChecked

        if (selector.selectedOptions.isNotEmpty()) {
            selector.clearError()
        }
    }
}
