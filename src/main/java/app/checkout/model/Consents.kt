package app.checkout.model

import qg.b_2

/**
 * Holds only the subscription contract consent, under the key subscription-contract.
 */
data class Consents(
    @b_2("subscription-contract")
    val subscriptionContract: SubscriptionContract
)
