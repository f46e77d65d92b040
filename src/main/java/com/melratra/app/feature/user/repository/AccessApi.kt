/*
 * Declares a Retrofit GET to the access endpoint that sends the requested action as a query
 * parameter and returns an observable request flow.
 */
package com.melratra.app.feature.user.repository

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.user.domain.TermResponseBff
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccessApi {

    @GET("bff-candidate-experience/v1/access")
    fun fetchAccess(
        @Query("action") action: String
    ): ObservableRequestFlow<Response<TermResponseBff>>
}
