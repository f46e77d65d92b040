/*
 * Supplies education course options. search asks the resume repository's course listing for the
 * query, extractItems pulls the data list from the response, and toOption wraps each course in an
 * EducationOption.
 */
package selection.options

import com.melratra.app.feature.user.education.domain.EducationCoursesResponse
import com.melratra.app.feature.user.education.domain.EducationCoursesResponse.EducationCoursesData
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeRepository
import app.audit.PermissionReason
import app.di.ServiceLocator
import retrofit2.Response
import io.reactivex.Single

object EducationSource : OptionSource<EducationCoursesResponse, EducationCoursesData>() {

    /**
     * Returns null, not an empty list, when the response itself is null.
     */
    override fun extractItems(response: EducationCoursesResponse?): List<EducationCoursesData?>? = response?.data

    override fun search(query: String): Single<Response<EducationCoursesResponse>> {
        // Fetched from ServiceLocator anew on each search, so the object keeps no repository
        // state.
        val repository = ServiceLocator.get(
            ResumeRepository::class.java
        )

        // Throws ClassCastException unless the repository endpoint is a ResumeApi; the
        // query is sent as given.
        return (repository.endpoint as ResumeApi)
            .listCourses(query, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
            .setRepository(repository)
            .schedule()
    }

    override fun toOption(result: EducationCoursesData) = EducationOption(result)
}
