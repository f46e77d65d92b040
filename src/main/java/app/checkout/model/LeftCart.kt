/*
 * Gson-mapped texts for leaving the checkout: a title, body text, benefit lines, the continue and
 * leave labels, and a prefooter text.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class LeftCart(
    @SerializedName("benefits")
    val benefits: List<String>,
    @SerializedName("label_continue")
    val labelContinue: String,
    @SerializedName("label_left_cart")
    val labelLeftCart: String,
    @SerializedName("prefooter_text")
    val prefooterText: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
