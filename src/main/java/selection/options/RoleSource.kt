package selection.options

import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.job.repository.JobRepository
import app.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single

object RoleSource : OptionSource<List<Role>, Role>() {

    /**
     * The response is already the list of roles, so it passes through unchanged.
     */
    override fun extractItems(response: List<Role>?): List<Role?>? = response

    override fun search(query: String): Single<Response<List<Role>>> {

        val repository: JobRepository = ServiceLocator.get(
            JobRepository::class.java
        )

        // Unlike the other sources, the scheduled call is an Observable, so its first answer is
        // taken; the country is fixed at 31.
        return (repository.endpoint as JobApi)
                .listRoles(31, query)
                .setRepository(repository)
                .schedule()
                .firstOrError()
    }

    override fun toOption(result: Role) = RoleOption(result)

}
