package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalArea

/**
 * Selectable row of a professional area group; its sub-areas are listed when it is opened.
 */
class ProfessionalAreaItem(val professionalArea: ProfessionalArea) : SelectableItem<ProfessionalArea> {
    override var isSelected = false
    override val displayName: String get() = professionalArea.mainArea
    override val item: ProfessionalArea get() = professionalArea
}
