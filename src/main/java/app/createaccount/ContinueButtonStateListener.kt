/*
 * Turns validation results into the continue button's state: onValid enables it and onInvalid
 * disables it. Both read the fragment's binding, which must already be assigned.
 */
package app.createaccount

import app.custominput.ValidationListener
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class ContinueButtonStateListener(private val fragment: AccessCredentialFragment) : ValidationListener {
    override fun onValid() {
        MelratraCustomInput.MelratraCustomInputUtils.enableButton(fragment.binding.button)
    }

    override fun onInvalid() {
        MelratraCustomInput.MelratraCustomInputUtils.disableButton(fragment.binding.button)
    }
}
