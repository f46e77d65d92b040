/*
 * Retrofit declaration of the home endpoint, offered both as an observable request flow wrapping
 * the raw Response and as a suspend call that returns the body.
 */
package app.home.data

import app.bff.BffHomeResponse
import com.melratra.app.api.observable.ObservableRequestFlow
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

/**
 * API interface for the BFF layer
 */
interface HomeBffApi {

    @GET("/bff-candidate-experience/v1/home")
    fun requestHomeContent(
        @Query("action") action: String?,
    ): ObservableRequestFlow<Response<BffHomeResponse>>

    @GET("/bff-candidate-experience/v1/home")
    suspend fun requestHomeContentSuspend(
        @Query("action") action: String?,
    ): BffHomeResponse
}
