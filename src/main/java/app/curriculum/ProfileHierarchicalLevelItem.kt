package app.curriculum

import com.melratra.app.feature.user.domain.ProfileHierarchicalLevel

/**
 * Shows the profile level by its hierarchicalLevelName; item returns the original level object.
 */
class ProfileHierarchicalLevelItem(private val level: ProfileHierarchicalLevel) : SelectableItem<Any> {
    override var isSelected: Boolean = false
    val levelName = level.hierarchicalLevelName

    override val displayName: String
        get() = levelName

    override val item: Any
        get() = level
}
