/*
 * Singleton mapper that requests the professional hierarchical levels for an id and turns each
 * result into a selectable item.
 */
package app.curriculum

import com.melratra.app.feature.user.domain.HierarchicalLevelProfessional
import com.melratra.app.feature.user.repository.HierarchicalLevelRepository
import app.di.ServiceLocator

object HierarchicalLevelTask :
	ResponseListMapper<List<HierarchicalLevelProfessional>, HierarchicalLevelProfessional>() {

	/**
	 * A null response stays null; a value that is not a List makes the cast throw.
	 */
	override fun extractItems(response: Any?) =
		response as List<HierarchicalLevelProfessional>?

	override fun toItem(result: HierarchicalLevelProfessional): SelectableItem<HierarchicalLevelProfessional> =
		HierarchicalLevelItem2(result)

	/**
	 * param must be a Long, or the cast throws.
	 */
	override fun requestPage(param: Any) =
		ServiceLocator.get(HierarchicalLevelRepository::class.java).let { repository ->
			repository.endpoint
				.getProfessionalHierarchicalLevels(param as Long)
				.setRepository(repository)
				.schedule()
		}
}
