package app.home.data

import app.bff.BffHomeResponse
import com.melratra.app.api.observable.ObservableRequestFlow
import retrofit2.http.GET as f
import retrofit2.http.Query as t_2
import retrofit2.Response

/**
 * API interface for the BFF layer
 */
interface HomeBffApi {

    /**
     * Both functions call the same path with the same action argument; only the return shape
     * differs.
     */
    @f("/bff-candidate-experience/v1/home")
    fun requestHomeContent(
        @t_2("action") action: String?,
    ): ObservableRequestFlow<Response<BffHomeResponse>>

    @f("/bff-candidate-experience/v1/home")
    suspend fun requestHomeContentSuspend(
        @t_2("action") action: String?,
    ): BffHomeResponse
}
