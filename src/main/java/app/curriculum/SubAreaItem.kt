package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalSubArea

/**
 * Selection state lives only on this item, never on the wrapped sub-area; new items start
 * unselected.
 */
class SubAreaItem(val subArea: ProfessionalSubArea) : SelectableItem<Any> {

    override var isSelected = false

    // Description is captured once, when the item is created
    override val displayName: String = subArea.areaDescription

    /**
     * Returns the wrapped ProfessionalSubArea, which callers must cast back.
     */
    override val item: Any
        get() = subArea
}
