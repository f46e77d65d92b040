package resume.skill.api

import app.audit.PermissionReason
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.user.domain.LanguageSkill
import retrofit2.Response as x_2
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import app.api.EmptyResponse

/**
 * Every call sends the same two fixed client strings plus an audit reason under the x-audit-info
 * name. The resumeId and skillId values fill the matching placeholders in the path.
 */
interface ResumeSkillApi {
    @k_2(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID"
    )
    @p_2("resume/v1/resume/{resumeId}/skill")
    fun addSkill(
        @s_2("resumeId") resumeId: Long?,
        @a_2 languageSkill: LanguageSkill,
        @i_2("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<x_2<Any>>

    @k_2(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID"
    )
    @o_2("resume/v1/resume/{resumeId}/skill")
    fun updateSkill(
        @s_2("resumeId") resumeId: Long?,
        @a_2 languageSkill: LanguageSkill,
        @i_2("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<x_2<Any>>

    @k_2(
        "api-client-id:2",
        "client_id:YOUR_CLIENT_ID")
    /**
     * Unlike add and update, delete takes no LanguageSkill. The skill is chosen only by skillId in
     * the path.
     */
    @b_2("resume/v1/resume/{resumeId}/skill/{skillId}")
    fun deleteSkill(
        @s_2("resumeId") resumeId: Long?,
        @s_2("skillId") skillId: Long?,
        @i_2("x-audit-info") reasonEnum: PermissionReason
    ): ObservableRequestFlow<x_2<EmptyResponse>>
}
