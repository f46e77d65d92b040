/*
 * Enables the select-plan button only while the bound checkbox is checked, and keeps the button's
 * isEnabled flag and its enabled or disabled styling from the input utility in step.
 */
package taltevo.checkout

import android.widget.CompoundButton
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class PlanCheckedChangeListener(private val activity: TalteVoCheckoutActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        activity.binding.apply {
            btnSelectPlan.isEnabled = isChecked
            if (isChecked) {
                // The styling follows isEnabled on every change, so unchecking restores the
                // disabled look.
                MelratraCustomInput.MelratraCustomInputUtils.enableButton(btnSelectPlan)
            } else {
                MelratraCustomInput.MelratraCustomInputUtils.disableButton(btnSelectPlan)
            }
        }
    }
}
