package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalSubAreaFilter

/**
 * Selectable wrapper for a subarea. The name is copied once at construction, and selection starts
 * false.
 */
class ProfessionalSubAreaItem(@JvmField val subArea: ProfessionalSubAreaFilter) : SelectableItem<ProfessionalSubAreaFilter> {

    @JvmField
    val name = subArea.name

    override var isSelected: Boolean = false
    override val displayName get() = name

    override val item get() = subArea
}
