/*
 * Supplies company options for a selection list. search queries the resume repository's company
 * listing, extractItems takes the data list out of the response body, and toOption wraps each
 * company in a CompanyOption.
 */
package selection.options

import com.melratra.app.feature.user.domain.ProfileCompaniesResponse
import com.melratra.app.feature.user.domain.ProfileCompaniesResponse.ProfileCompaniesData
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeRepository
import app.audit.PermissionReason
import app.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single

object CompanySource : OptionSource<ProfileCompaniesResponse, ProfileCompaniesData>() {

    /**
     * A null response yields null rather than an empty list.
     */
    override fun extractItems(response: ProfileCompaniesResponse?): List<ProfileCompaniesData?>? = response?.data

    override fun search(query: String): Single<Response<ProfileCompaniesResponse>> {
        // The repository is looked up on every search call rather than held by the object.
        val repository = ServiceLocator.get(
            ResumeRepository::class.java
        )

        // Throws ClassCastException if the repository endpoint is not a ResumeApi; the
        // query is passed unchanged.
        return (repository.endpoint as ResumeApi)
            .listCompanies(query, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
            .setRepository(repository)
            .schedule()
    }

    override fun toOption(result: ProfileCompaniesData) = CompanyOption(result)
}
