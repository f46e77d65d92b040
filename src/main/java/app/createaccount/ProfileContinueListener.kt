/*
 * Switches the action button of a ProfessionalProfileFragment between enabled and neutral style as
 * its registered inputs report empty or not empty.
 */
package app.createaccount

import app.custominput.EmptyStateListener
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class ProfileContinueListener(

    val fragment: ProfessionalProfileFragment

) : EmptyStateListener {

    override fun onEmpty() {
        MelratraCustomInput.enableButton(fragment.binding.actionButton)
    }

    override fun onNotEmpty() {
        MelratraCustomInput.setNeutralStyle(fragment.binding.actionButton)
    }

}
