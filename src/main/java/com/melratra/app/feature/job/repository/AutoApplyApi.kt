package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.AutoApplyRequest
import retrofit2.Response as x_2
import app.api.EmptyResponse
import retrofit2.http.Body as a_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.Path as s_2

/**
 * jobSearchId fills the {id} segment of the saved-search path, and the request goes in the body.
 */
interface AutoApplyApi {
    @n_2("/bff-candidate-experience/v1/saved-search/{id}")
    suspend fun updateAutoApply(
        @s_2("id") jobSearchId: Long?,
        @a_2 request: AutoApplyRequest
    ): x_2<EmptyResponse>
}
