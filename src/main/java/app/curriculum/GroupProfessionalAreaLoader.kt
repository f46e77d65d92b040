/*
 * Loads the professional area filters for one sub-area and turns them into selectable list items
 * through the ResponseListMapper contract. requestPage expects a Long sub-area id, calls the API
 * through the located repository and returns the scheduled Single. extractItems casts the response
 * body back to the filter list, and toItem wraps each filter in an item.
 */
package app.curriculum

import io.reactivex.Single
import retrofit2.Response
import app.di.ServiceLocator
import com.melratra.app.feature.user.domain.GroupProfessionalAreaFilter
import com.melratra.app.feature.user.repository.ProfessionalAreaApi
import com.melratra.app.feature.user.repository.ProfessionalAreaRepository

object GroupProfessionalAreaLoader : ResponseListMapper<Any, GroupProfessionalAreaFilter>() {
    override fun requestPage(subAreaId: Any): Single<Response<List<GroupProfessionalAreaFilter>>> {
        val repository = ServiceLocator.get(ProfessionalAreaRepository::class.java)
        return (repository.endpoint as ProfessionalAreaApi)
            .getProfessionalAreaFilters(subAreaId as Long)
            .setRepository(repository)
            .schedule()
    }

    override fun toItem(filter: GroupProfessionalAreaFilter) = GroupProfessionalAreaItem(filter)
    override fun extractItems(response: Any?) = response as List<GroupProfessionalAreaFilter>
}
