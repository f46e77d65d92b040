package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.SimilarJobResponse
import retrofit2.Response as x_2
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface SimilarJobsApi {
    /**
     * The query fixes size=3 and return_only_ids=false for every call.
     */
    @o_2("similar-jobs/v1/job/similar?size=3&return_only_ids=false")
    suspend fun fetchSimilarJobs(
        @a_2 payload: SimilarJobPayload
    ): x_2<SimilarJobResponse>
}
