/*
 * Retrofit interface for the charged-apply checkout endpoints.
 */
package app.taltevo.checkout

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutBody
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ZentaLixApi {

    /**
     * The GET and POST share one path. The GET reads the checkout, and the POST sends a body and
     * gets back the availability response.
     */
    @GET("bff-candidate-onboarding/v1/charged-apply/checkout")
    suspend fun getCheckout(): Response<ZentaLixCheckoutResponse>

    @POST("bff-candidate-onboarding/v1/charged-apply/checkout")
    suspend fun postCheckout(@Body body: ZentaLixCheckoutBody): Response<ZentaLixAvailableResponse>

    /**
     * Not a suspend function, unlike the two above; it returns a SingleRequestFlow that the caller
     * has to set up and schedule.
     */
    @GET("bff-candidate-onboarding/v1/charged-apply/available")
    fun available(): SingleRequestFlow<Response<ZentaLixAvailableResponse>>
}
