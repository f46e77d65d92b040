/*
 * Supplies profile role options. search requests the resume repository's job position listing for
 * the query, extractItems returns the response's data list, and toOption wraps each role in a
 * ProfileRoleOption.
 */
package selection.options

import com.melratra.app.feature.user.domain.ProfileRolesResponse
import com.melratra.app.feature.user.domain.ProfileRolesResponse.ProfileRolesData
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeRepository
import app.audit.PermissionReason
import app.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single

object ProfileRoleSource : OptionSource<ProfileRolesResponse, ProfileRolesData>() {

    /**
     * A null response gives null instead of an empty list.
     */
    override fun extractItems(response: ProfileRolesResponse?): List<ProfileRolesData?>? = response?.data

    override fun search(query: String): Single<Response<ProfileRolesResponse>> {
        // Looked up through ServiceLocator on each call, so the object holds no repository of its
        // own.
        val repository = ServiceLocator.get(
            ResumeRepository::class.java
        )

        // Throws ClassCastException unless the endpoint is a ResumeApi; the query goes
        // through unchanged.
        return (repository.endpoint as ResumeApi)
            .listJobPositions(query, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
            .setRepository(repository)
            .schedule()
    }

    override fun toOption(result: ProfileRolesData) = ProfileRoleOption(result)
}
