/*
 * Wraps a professional sub-area as a selectable list entry. It holds a mutable selection flag that
 * starts false and returns the sub-area itself as its item.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.ProfessionalSubArea

class SubAreaItem(val subArea: ProfessionalSubArea) : SelectableItem<Any> {

    private var selected = false

    // Description is captured once, when the item is created
    private val displayName: String = subArea.areaDescription

    override fun getDisplayName(): String {
        return displayName
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun getItem(): Any {
        return subArea
    }
}
