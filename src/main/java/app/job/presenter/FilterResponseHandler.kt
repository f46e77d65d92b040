/*
 * Handles a filter URI response. It first replaces the presenter's jobSearchFilter with one built
 * from the response role, using an empty string when the role is null. It then zips three loads:
 * salary ranges, search options and professional areas. SharedActions(9, JobFilterCombiner)
 * combines them into a JobSearchFilter, which JobSearchFilterApplier applies. zip emits only after
 * every source has produced an item, and a failure in any source goes to SearchErrorHandler.
 */
package app.job.presenter

import androidx.core.app.SharedActions
import app.audit.PermissionReason
import app.config2.ConfigRepository
import app.config2.ConfigService
import com.melratra.app.feature.job.domain.JobFilterUriResponse
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.user.repository.ProfessionalAreaApi
import com.melratra.app.feature.user.repository.ProfessionalAreaRepository
import app.di.ServiceLocator

class FilterResponseHandler(val presenter: JobFilterPresenter) :

        (JobFilterUriResponse) -> Unit {

    override fun invoke(response: JobFilterUriResponse) {

        presenter.jobSearchFilter = JobSearchFilter(response.role.orEmpty())
        val ppd = ServiceLocator.get(
                ConfigRepository::class.java
        ).getSalaryRanges()
        val byLocationId = (presenter.jobEndpoint.getEndpoint() as ConfigService).getSearchOptions().schedule()
        val remoteTypeRepository =
                ServiceLocator.get(
                        ProfessionalAreaRepository::class.java
                )
        val schedule1 = (remoteTypeRepository.endpoint as ProfessionalAreaApi)
                .getProfessionalAreas(1L, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
                .setRepository(remoteTypeRepository)
                .schedule()
        // Converted to an Observable so it can be zipped with the other two sources.
        val all = schedule1.toObservable()
        presenter.observeResult(
                io.reactivex.Observable.zip(
                        ppd,
                        byLocationId,
                        all,
                        SharedActions(9, JobFilterCombiner(presenter, response))
                ),
                { JobSearchFilterApplier(presenter, response)(it as JobSearchFilter) },
                { SearchErrorHandler(presenter)(it as Throwable) }
        )
    }
}
