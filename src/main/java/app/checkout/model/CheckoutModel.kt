package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Root of the checkout response: consents, the leave-cart texts and the plan list.
 */
data class CheckoutModel(
    @b_2("consents")
    val consents: Consents,
    @b_2("leftCart")
    val leftCart: LeftCart,
    @b_2("plans")
    val plans: List<Plan>,
    @b_2("title")
    val title: String
)
