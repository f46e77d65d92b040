/*
 * Wraps a ProfileHierarchicalLevel as a selectable entry labelled by its hierarchicalLevelName,
 * starting unselected, with the level returned by getItem.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.ProfileHierarchicalLevel

class ProfileHierarchicalLevelItem(private val level: ProfileHierarchicalLevel) : SelectableItem<Any> {
    /**
     * Selection lives only in this wrapper; the wrapped level is never changed.
     */
    private var selected = false

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    val levelName = level.hierarchicalLevelName

    override fun getDisplayName(): String = levelName

    override fun getItem(): Any = level

    val profileHierarchicalLevel: ProfileHierarchicalLevel get() = level
}
