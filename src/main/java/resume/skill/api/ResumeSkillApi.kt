/*
 * Retrofit declarations for a resume's skill entries, identified by resumeId. Adding uses PUT and
 * updating uses POST on the same path, and deleting also takes a skill id in the path. Each call
 * sends two fixed headers and an x-audit-info header built from the PermissionReason argument.
 * Each call returns the Retrofit Response wrapped in an ObservableRequestFlow.
 */
package resume.skill.api

import app.audit.PermissionReason
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.user.domain.LanguageSkill
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import app.api.EmptyResponse

interface ResumeSkillApi {
    @Headers(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID"
    )
    /**
     * Add and update share one path and body type, so only the HTTP method (PUT here, POST below)
     * tells them apart.
     */
    @PUT("resume/v1/resume/{resumeId}/skill")
    fun addSkill(
        @Path("resumeId") resumeId: Long?,
        @Body languageSkill: LanguageSkill,
        @Header("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<Response<Any>>

    @Headers(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID"
    )
    @POST("resume/v1/resume/{resumeId}/skill")
    fun updateSkill(
        @Path("resumeId") resumeId: Long?,
        @Body languageSkill: LanguageSkill,
        @Header("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<Response<Any>>

    @Headers(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID")
    @DELETE("resume/v1/resume/{resumeId}/skill/{skillId}")
    fun deleteSkill(
        @Path("resumeId") resumeId: Long?,
        @Path("skillId") skillId: Long?,
        @Header("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<Response<EmptyResponse>>
}
