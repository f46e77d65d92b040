/*
 * Adapts genders for a popup list. Each label is the string resource of the item cast to Gender.
 * Picking one writes that text into customInput9 and stores the gender on the edit-profile
 * presenter.
 */
package app.curriculum

import app.profile.callbacks.EditProfilePresenter
import com.melratra.app.feature.user.domain.Gender
import com.melratra.app.feature.user.view.EditProfileActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow

class GenderPicker(private val activity: EditProfileActivity) : MelratraPopupWindow.PopupAdapter<Any>() {
    override fun onItemSelected(item: Any) {
        val gender = item as Gender
        // The field text and the popup label both come from the same resId, so the field shows the
        // chosen entry's label.
        activity.binding.customInput9.setTextResource(gender.resId)
        (activity.presenter as EditProfilePresenter).gender = gender
    }

    override fun getLabel(item: Any): String {
        return activity.getResources().getString((item as Gender).resId)
    }
}
