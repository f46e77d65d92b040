/*
 * Supplies ResponseListMapper with hierarchical levels: requestPage schedules the request for the
 * Long in param, extractItems reads the levels from the body, and toItem wraps each level.
 */
package app.curriculum

import app.di.ServiceLocator
import app.audit.PermissionReason
import com.melratra.app.feature.user.domain.ProfileHierarchicalLevel
import com.melratra.app.feature.user.domain.ProfileHierarchicalLevels
import com.melratra.app.feature.user.repository.HierarchicalLevelApi
import com.melratra.app.feature.user.repository.HierarchicalLevelRepository

object HierarchicalLevelsLoader : ResponseListMapper<ProfileHierarchicalLevels, ProfileHierarchicalLevel>() {

	/**
	 * A null body yields null rather than an empty list.
	 */
	override fun extractItems(body: Any?): List<ProfileHierarchicalLevel?>? = (body as ProfileHierarchicalLevels?)?.hierarchicalLevels

	/**
	 * param must be a Long or the cast throws; the repository is set on the call before schedule.
	 */
	override fun requestPage(param: Any) = ServiceLocator.get(HierarchicalLevelRepository::class.java).let { repository ->
		(repository.endpoint as HierarchicalLevelApi)
							.getProfileHierarchicalLevels(param as Long, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
							.setRepository(repository)
							.schedule()
	}

	override fun toItem(result: ProfileHierarchicalLevel): SelectableItem<*> = ProfileHierarchicalLevelItem(result)
}
