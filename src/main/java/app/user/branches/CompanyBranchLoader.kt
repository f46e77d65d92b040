/*
 * Loads the company branch list as selectable items through ResponseListMapper.
 */
package app.user.branches

import app.curriculum.CompanyBranchItem
import app.curriculum.ResponseListMapper
import app.curriculum.SelectableItem
import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse
import com.melratra.app.feature.user.repository.ProfileConfigRepository
import retrofit2.Response
import app.di.ServiceLocator
import io.reactivex.Single

object CompanyBranchLoader : ResponseListMapper<Any, Any>() {
    /**
     * The param is ignored. Each call looks up ProfileConfigRepository in ServiceLocator and
     * returns the scheduled company-activities request, bound to that repository.
     */
    override fun requestPage(param: Any): Single<Response<List<CompanyBranchResponse>>> {
        val repository = ServiceLocator.get(ProfileConfigRepository::class.java)
        return repository
            .endpoint
            .fetchCompanyActivities()
            .setRepository(repository)
            .schedule()
    }

    /**
     * The page response has to be a List already; a null or non-list value throws when cast.
     */
    override fun extractItems(pageResponse: Any?): List<*> = pageResponse as List<*>

    /**
     * Each element has to be a CompanyBranchResponse, which is wrapped as a CompanyBranchItem.
     */
    override fun toItem(result: Any): SelectableItem<*> =
        CompanyBranchItem(result as CompanyBranchResponse)
}
