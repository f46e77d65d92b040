package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Leave-cart texts; these keys use snake_case, unlike the other models.
 */
data class LeftCart(
    @b_2("benefits")
    val benefits: List<String>,
    @b_2("label_continue")
    val labelContinue: String,
    @b_2("label_left_cart")
    val labelLeftCart: String,
    @b_2("prefooter_text")
    val prefooterText: String,
    @b_2("text")
    val text: String,
    @b_2("title")
    val title: String
)
