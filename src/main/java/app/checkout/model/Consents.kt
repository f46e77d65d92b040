/*
 * Gson-mapped consents, holding the subscription-contract entry of the response.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("subscription-contract")
    val subscriptionContract: SubscriptionContract
) {
    /**
     * Another name for subscriptionContract; both return the same object.
     */
    val content: SubscriptionContract get() = subscriptionContract
}
