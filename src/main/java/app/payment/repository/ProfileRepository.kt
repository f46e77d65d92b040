package app.payment.repository

import app.api.ApiClient
import app.checkout.model.CheckoutModel

/** Client of the upgrade checkout: its content and the can-subscribe check. */
class ProfileRepository : ApiClient<UpgradeApi>() {

    override fun getServiceConfig() = emptyArray<String>()

    suspend fun getCheckout(): CheckoutModel = endpoint.getCheckout()

    /** The upgrade plan content (plans and contract), as the checkout loads it. */
    suspend fun fetchUpgrade(): CheckoutModel = getCheckout()
}
