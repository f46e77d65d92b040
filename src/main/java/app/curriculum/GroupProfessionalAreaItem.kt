package app.curriculum

import com.melratra.app.feature.user.domain.GroupProfessionalAreaFilter

/**
 * Selectable row of a professional area group of the job filters; its sub-areas are listed when
 * it is opened.
 */
class GroupProfessionalAreaItem(val professionalArea: GroupProfessionalAreaFilter) :
    SelectableItem<GroupProfessionalAreaFilter> {
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    override fun getDisplayName(): String = professionalArea.name
    override fun getItem(): GroupProfessionalAreaFilter = professionalArea
}
