/*
 * Popup adapter for education levels. It labels each level by its description, using "" when that
 * is null. On selection it writes the description into the fragment's level input, stores the
 * level id on the shared education and updates the course field visibility.
 */
package education.view

import com.melratra.app.feature.user.education.domain.EducationLevel
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow

class EducationLevelPicker(val fragment: EducationFragment) :
    MelratraPopupWindow.PopupAdapter<EducationLevel>() {
    override fun getLabel(type: EducationLevel): String {
        return type.description.orEmpty()
    }

    override fun onItemSelected(type: EducationLevel) {
        val binding = fragment.binding
        binding?.inputEmail?.setText( type.description )
        fragment.education.level = type.id
        fragment.updateCourseFieldVisibility(type)
    }

}
