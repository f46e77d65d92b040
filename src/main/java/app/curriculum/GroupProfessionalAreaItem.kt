package app.curriculum

import com.melratra.app.feature.user.domain.GroupProfessionalAreaFilter

/**
 * Selectable row of a professional area group of the job filters; its sub-areas are listed when
 * it is opened.
 */
class GroupProfessionalAreaItem(val professionalArea: GroupProfessionalAreaFilter) :
    SelectableItem<GroupProfessionalAreaFilter> {
    override var isSelected = false
    override val displayName: String get() = professionalArea.name
    override val item: GroupProfessionalAreaFilter get() = professionalArea
}
