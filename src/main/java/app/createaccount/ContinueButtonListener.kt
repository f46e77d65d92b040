/*
 * Drives the submit button of a PersonalInformationFragment from the empty-state callbacks of its
 * registered inputs, reading the fragment's binding on each call.
 */
package app.createaccount

import app.custominput.EmptyStateListener
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class ContinueButtonListener(

    val fragment: PersonalInformationFragment

) : EmptyStateListener {

    // The continue button is only enabled while the SMS checkbox is checked.
    override fun onEmpty() {
        when (fragment.binding.termsCheckBox.isChecked) {
            true -> MelratraCustomInput.enableButton(fragment.binding.submitButton)
            false -> MelratraCustomInput.disableButton(fragment.binding.submitButton)
        }
    }

    /**
     * Disables the button whatever the checkbox state, so only onEmpty can enable it.
     */
    override fun onNotEmpty() {
        MelratraCustomInput.disableButton(fragment.binding.submitButton)
    }

}
