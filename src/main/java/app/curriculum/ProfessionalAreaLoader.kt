/*
 * Supplies ResponseListMapper with professional areas: requestPage schedules the request for the
 * Long in param, extractItems reads groupProfessionalArea from the body, and toItem wraps each
 * area.
 */
package app.curriculum

import app.di.ServiceLocator
import app.audit.PermissionReason
import com.melratra.app.feature.user.domain.GroupProfessionalArea
import com.melratra.app.feature.user.domain.ProfessionalArea
import com.melratra.app.feature.user.repository.ProfessionalAreaApi
import com.melratra.app.feature.user.repository.ProfessionalAreaRepository

object ProfessionalAreaLoader : ResponseListMapper<GroupProfessionalArea, ProfessionalArea>() {

	override fun extractItems(body: Any?): List<ProfessionalArea?>? = (body as GroupProfessionalArea?)?.groupProfessionalArea

	/**
	 * param must be a Long or the cast throws; the repository is attached to the call before it is
	 * scheduled.
	 */
	override fun requestPage(param: Any) = ServiceLocator.get(ProfessionalAreaRepository::class.java).let { repository ->
		(repository.endpoint as ProfessionalAreaApi)
							.getProfessionalArea(param as Long, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
							.setRepository(repository)
							.schedule()
	}

	override fun toItem(result: ProfessionalArea): SelectableItem<*> = ProfessionalAreaItem(result)
}
