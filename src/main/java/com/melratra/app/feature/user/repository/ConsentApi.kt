/*
 * Declares two consent calls as Retrofit requests, each wrapped in a single request flow: one
 * posts an accepted term, and the other reads a term's newest version.
 */
package com.melratra.app.feature.user.repository

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.user.domain.AcceptedTermPayload
import com.melratra.app.feature.user.domain.AcceptedTermResponse
import com.melratra.app.feature.user.domain.TermResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsentApi {

    @POST("microservice-consents_api/v1/consents")
    fun postConsent(
        @Body acceptedTerm: AcceptedTermPayload
    ): SingleRequestFlow<Response<AcceptedTermResponse>>

    /**
     * The termId goes into the path and the caller passes no version number, so the server chooses
     * the latest version.
     */
    @GET("microservice-consents_api/v1/terms/{termId}/versions/latest")
    fun fetchLatestTerm(
        @Path("termId") termId: String
    ): SingleRequestFlow<Response<TermResponse>>
}
