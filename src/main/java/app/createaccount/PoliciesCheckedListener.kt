/*
 * Handles the policies checkbox on the personal-information step. It hides the helper text,
 * enables the submit button only when the box is checked and the fragment's inputs are valid, and
 * gives the button the neutral style otherwise. It then sends the step 1 policies analytics event.
 */
package app.createaccount

import android.widget.CompoundButton
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class PoliciesCheckedListener(val fragment: PersonalInformationFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.binding.helperText.gone()
        if (isChecked && fragment.areInputsValid()) {
            MelratraCustomInput.MelratraCustomInputUtils.enableButton(fragment.binding.submitButton)
        } else {
            MelratraCustomInput.MelratraCustomInputUtils.setNeutralStyle(fragment.binding.submitButton)
        }

        fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.isCheckedPolicies?.let {
            // The copy leaves the stored flow's map untouched. checkbox_status becomes "true" or
            // "false" only when the key already exists; it is never added.
            val newEvent = it.toMutableMap()
            if (newEvent.containsKey("checkbox_status")) {
                newEvent["checkbox_status"] = "$isChecked"
            }
            val data = AnalyticsBundleMapper.toBundle(newEvent)
            AnalyticsManager.trackNewGA4Events(data)
        }
    }
}
