package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalArea

/**
 * Selectable row of a professional area group; its sub-areas are listed when it is opened.
 */
class ProfessionalAreaItem(val professionalArea: ProfessionalArea) : SelectableItem<ProfessionalArea> {
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    override fun getDisplayName(): String = professionalArea.mainArea
    override fun getItem(): ProfessionalArea = professionalArea
}
