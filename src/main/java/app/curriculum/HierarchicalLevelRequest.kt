/*
 * Singleton source of hierarchical levels for a role. requestPage builds the repository's
 * role-levels call, parseResult casts the response body to a list of HierarchicalLevel, and
 * mapResult wraps a single level in a HierarchicalLevelItem.
 */
package app.curriculum

import app.di.ServiceLocator
import com.melratra.app.feature.user.domain.HierarchicalLevel
import com.melratra.app.feature.user.repository.HierarchicalLevelApi
import com.melratra.app.feature.user.repository.HierarchicalLevelRepository
import retrofit2.Response
import io.reactivex.Single

object HierarchicalLevelRequest : SelectableItemSource() {
    override fun requestPage(param: Any?): Single<Response<List<HierarchicalLevel>>> {
        val repository: HierarchicalLevelRepository = ServiceLocator.get(HierarchicalLevelRepository::class.java)
        // param must be the role id as a Long; null or any other type makes the cast throw.
        val roleId = (param as Long)
        val api = repository.endpoint as HierarchicalLevelApi
        val responseCall = api.getRoleHierarchicalLevels(roleId)
        return responseCall.setRepository(repository).schedule()
    }

    override fun parseResult(result: Any?): List<HierarchicalLevel> {
        // The cast does not check element types, so a wrong element only fails later in mapResult.
        val levels = result as List<HierarchicalLevel>
        return levels
    }

    override fun mapResult(result: Any?): SelectableItem<*> {
        val level = result as HierarchicalLevel
        return HierarchicalLevelItem(level)
    }
}
