package app.session

import app.api.ApiClient
import app.payment.repository.UpgradeApi
import payment.model.PaymentIntegrationBody
import payment.model.PaymentResponse

/** Sends a store purchase's receipt; the answer carries the account's updated access flags. */
class SessionRepository : ApiClient<UpgradeApi>() {

    override fun getServiceConfig() = emptyArray<String>()

    suspend fun sendReceipt(body: PaymentIntegrationBody): PaymentResponse = endpoint.sendReceipt(body)
}
