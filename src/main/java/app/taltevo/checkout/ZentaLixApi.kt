package app.taltevo.checkout

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutBody
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixCheckoutResponse
import retrofit2.Response as x_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f
import retrofit2.http.POST as o_2

interface ZentaLixApi {

    @f("bff-candidate-onboarding/v1/charged-apply/checkout")
    suspend fun getCheckout(): x_2<ZentaLixCheckoutResponse>

    /**
     * Shares the checkout path but returns an available-response, not a checkout response.
     */
    @o_2("bff-candidate-onboarding/v1/charged-apply/checkout")
    suspend fun postCheckout(@a_2 body: ZentaLixCheckoutBody): x_2<ZentaLixAvailableResponse>

    /**
     * Not suspend: returns a SingleRequestFlow for the repository to chain and schedule.
     */
    @f("bff-candidate-onboarding/v1/charged-apply/available")
    fun available(): SingleRequestFlow<x_2<ZentaLixAvailableResponse>>
}
