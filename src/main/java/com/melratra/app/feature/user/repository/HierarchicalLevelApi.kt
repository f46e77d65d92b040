/*
 * Declares three Retrofit reads of hierarchical levels: the filter options for a profile id, the
 * levels for a role, and the levels saved on a resume profile. The role and resume calls send
 * fixed client headers.
 */
package com.melratra.app.feature.user.repository

import app.audit.PermissionReason
import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.user.domain.HierarchicalLevel
import com.melratra.app.feature.user.domain.HierarchicalLevelProfessional
import com.melratra.app.feature.user.domain.ProfileHierarchicalLevels
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HierarchicalLevelApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, unlike the relative resume path below.
     */
    @GET("/filters/v1/hierarchical-level/")
    fun getProfessionalHierarchicalLevels(
        @Query("profile_id") cvId: Long
    ): SingleRequestFlow<Response<List<HierarchicalLevelProfessional>>>

    @Headers("api-client-id:2", "client_id:123123123")
    @GET("/profiles/v1/roles/{roleId}/hierarchicalLevel")
    fun getRoleHierarchicalLevels(
        @Path("roleId") roleId: Long
    ): SingleRequestFlow<Response<List<HierarchicalLevel>>>

    /**
     * Sends the same fixed client headers as the role call, plus an x-audit-info header whose
     * value Retrofit builds from the PermissionReason argument.
     */
    @Headers("api-client-id:2", "client_id:123123123")
    @GET("resume/v1/hierarchical-level/profile/{profileId}")
    fun getProfileHierarchicalLevels(
        @Path("profileId") cvProfileId: Long,
        @Header("x-audit-info") reason: PermissionReason
    ): SingleRequestFlow<Response<ProfileHierarchicalLevels>>
}
