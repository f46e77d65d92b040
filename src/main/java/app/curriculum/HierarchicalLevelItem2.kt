package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevelProfessional

class HierarchicalLevelItem2(private val level: HierarchicalLevelProfessional) :
	SelectableItem<HierarchicalLevelProfessional> {

	/**
	 * New items start unselected.
	 */
	override var isSelected = false
	/**
	 * The name is read once at construction, so later changes to the level are not reflected.
	 */
	private val name: String = level.hierarchicalLevelName

	override val displayName get() = name
	override val item get() = level
}
