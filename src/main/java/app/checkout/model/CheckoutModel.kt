/*
 * Root of the checkout response as Gson maps it: the consent texts, the abandon-cart dialog and
 * the plans offered.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class CheckoutModel(
    @SerializedName("consents")
    val consents: Consents,
    @SerializedName("leftCart")
    val leftCart: LeftCart,
    @SerializedName("plans")
    val plans: List<Plan>,
    @SerializedName("title")
    val title: String
)
