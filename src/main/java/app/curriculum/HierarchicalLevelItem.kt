package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevel

/**
 * Wraps a HierarchicalLevel for selection lists; item returns the wrapped level itself.
 */
class HierarchicalLevelItem(val level: HierarchicalLevel) : SelectableItem<Any> {
    override var isSelected: Boolean = false
    val name = level.name

    override val displayName: String
        get() = name

    override val item: Any
        get() = level
}
