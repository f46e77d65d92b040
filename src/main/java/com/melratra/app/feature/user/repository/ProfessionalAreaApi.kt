/*
 * Declares Retrofit reads of professional areas: the groups stored on a resume profile, which need
 * fixed client headers and an audit reason header, and the filter groups for a profile id.
 */
package com.melratra.app.feature.user.repository

import app.audit.PermissionReason
import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.user.domain.GroupProfessionalArea
import com.melratra.app.feature.user.domain.GroupProfessionalAreaFilter
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfessionalAreaApi {

    @Headers("api-client-id:2", "client_id:123123123")
    @GET("resume/v1/professional-area/{cvProfileId}")
    fun getProfessionalArea(
        @Path("cvProfileId")  cvProfileId: Long,
        @Header("x-audit-info") reason: PermissionReason,
    ): SingleRequestFlow<Response<GroupProfessionalArea>>

    /**
     * The leading slash resolves this path from the host root, as in the filter call of
     * HierarchicalLevelApi, so no base URL path is put in front of it.
     */
    @GET("/filters/v1/professional-area/")
    fun getProfessionalAreaFilters(
        @Query("profile_id") cvId: Long
    ): SingleRequestFlow<Response<List<GroupProfessionalAreaFilter>>>
}
