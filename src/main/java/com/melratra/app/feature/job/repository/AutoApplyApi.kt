/*
 * Retrofit interface that sends a PATCH with an AutoApplyRequest body to the saved search named by
 * the id path segment and returns an empty response.
 */
package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.AutoApplyRequest
import retrofit2.Response
import app.api.EmptyResponse
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface AutoApplyApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    @PATCH("/bff-candidate-experience/v1/saved-search/{id}")
    suspend fun updateAutoApply(
        @Path("id") jobSearchId: Long?,
        @Body request: AutoApplyRequest
    ): Response<EmptyResponse>
}
