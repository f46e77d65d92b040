package education.endpoint

import app.audit.PermissionReason
import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.education.domain.EducationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The education entries of a resume (resume service), sent the same way as ResumeApi's
 * experiences: the entry as body, the audit reason in x-audit-info.
 */
interface EducationEndpoint {

    @Headers("api-client-id:2", "client_id:123123123")
    @POST("resume/v1/education")
    fun addEducation(
        @Body education: Education,
        @Header("x-audit-info") permission: PermissionReason
    ): SingleRequestFlow<Response<EducationResponse>>

    @Headers("api-client-id:2", "client_id:123123123")
    @PUT("resume/v1/education")
    fun updateEducation(
        @Body education: Education,
        @Header("x-audit-info") permission: PermissionReason
    ): SingleRequestFlow<Response<EducationResponse>>
}
