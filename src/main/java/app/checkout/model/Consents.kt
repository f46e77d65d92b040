package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the subscription contract consent, under the key subscription-contract.
 */
data class Consents(
    @b_2("subscription-contract")
    val subscriptionContract: SubscriptionContract
) {
    val content: SubscriptionContract get() = subscriptionContract
}
