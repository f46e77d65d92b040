/*
 * Wraps a HierarchicalLevel as a selectable list entry labelled by its name, starting unselected,
 * with the level itself returned by getItem.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevel

class HierarchicalLevelItem(val level: HierarchicalLevel) : SelectableItem<Any> {
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    /**
     * Read once at construction, so later changes to the level's name are not shown.
     */
    val name = level.name

    override fun getDisplayName(): String = name

    override fun getItem(): Any = level

    val hierarchicalLevel: HierarchicalLevel get() = level
}
