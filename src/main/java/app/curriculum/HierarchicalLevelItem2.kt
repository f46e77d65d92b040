/*
 * Wraps one professional hierarchical level as a selectable item, labelled by its level name and
 * starting unselected.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevelProfessional

class HierarchicalLevelItem2(private val level: HierarchicalLevelProfessional) :
	SelectableItem<HierarchicalLevelProfessional> {

	private var selected = false
	/**
	 * Captured once, at construction.
	 */
	private val name: String = level.hierarchicalLevelName

	override fun getDisplayName() = name
	override fun getItem() = level
	override fun isSelected() = selected
	override fun setSelected(selected: Boolean) {
		this.selected = selected
	}
}
