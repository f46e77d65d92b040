/*
 * Popup adapter for profile names. Each item is labelled by its description, or by empty text when
 * that is null.
 */
package app.curriculum

import app.profile.callbacks.InterestEditionPresenter
import com.melratra.app.feature.user.domain.ProfileName
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow

class ProfileNamePopupCallback(private val view: InterestSectionFragment) : MelratraPopupWindow.PopupAdapter<ProfileName>() {
    override fun getLabel(item: ProfileName): String {
        val name = item.description.orEmpty()
        return name
    }

    /**
     * On selection it clears all of the fragment's tags, sets the picked profile on the
     * InterestEditionPresenter with false, and writes the description into the third input.
     */
    override fun onItemSelected(profileName: ProfileName) {
        view.clearAllTags()
        (view.presenter as InterestEditionPresenter).setResumeProfile(profileName, false)
        view.binding.thirdInput.setText(profileName.description)
    }
}
