/*
 * Adapts civil statuses for a popup list. Each label is the string resource of the item cast to
 * CivilStatus. Picking one writes that text into customInput7 and stores the status on the
 * edit-profile presenter.
 */
package app.curriculum

import app.profile.callbacks.EditProfilePresenter
import com.melratra.app.feature.user.domain.CivilStatus
import com.melratra.app.feature.user.view.EditProfileActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow

class CivilStatusPicker(private val activity: EditProfileActivity) : MelratraPopupWindow.PopupAdapter<Any>() {
    override fun onItemSelected(item: Any) {
        val status = item as CivilStatus
        // The item must be a CivilStatus, or the cast throws ClassCastException.
        activity.binding.customInput7.setTextResource(status.resId)
        (activity.presenter as EditProfilePresenter).civilStatus = status
    }

    override fun getLabel(item: Any): String {
        return activity.getResources().getString((item as CivilStatus).resId)
    }
}
