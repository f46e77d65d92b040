/*
 * Retrofit interface that POSTs a SimilarJobPayload to the similar-jobs endpoint and receives a
 * SimilarJobResponse.
 */
package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.SimilarJobResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SimilarJobsApi {
    /**
     * There is no leading slash, so the path is resolved relative to the base URL; the query fixes
     * size at 3 and return_only_ids at false.
     */
    @POST("similar-jobs/v1/job/similar?size=3&return_only_ids=false")
    suspend fun fetchSimilarJobs(
        @Body payload: SimilarJobPayload
    ): Response<SimilarJobResponse>
}
