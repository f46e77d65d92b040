package app.payment.repository

import app.checkout.model.CheckoutModel
import app.subscribe.model.CanSubscribeResponse
import payment.model.PaymentIntegrationBody
import payment.model.PaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Subscription (upgrade) checkout endpoints, laid out like the charged-apply checkout's: the
 * checkout content, whether the user may subscribe now, and the purchase receipt.
 */
interface UpgradeApi {

    @GET("bff-candidate-onboarding/v1/upgrade/checkout")
    suspend fun getCheckout(): CheckoutModel

    @GET("bff-candidate-onboarding/v1/upgrade/can-subscribe")
    suspend fun canSubscribe(): CanSubscribeResponse

    @POST("bff-candidate-onboarding/v1/upgrade/checkout")
    suspend fun sendReceipt(@Body body: PaymentIntegrationBody): PaymentResponse
}
