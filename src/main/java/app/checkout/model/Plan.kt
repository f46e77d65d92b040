/*
 * Gson mapping of one plan offered at checkout, gathering its name, price, period, benefits, card
 * color, call to action and prefooter.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("benefits")
    val benefits: Benefits,
    @SerializedName("cardBackgroundColor")
    val cardBackgroundColor: String,
    @SerializedName("ctaText")
    val ctaText: String,
    @SerializedName("flag")
    val flag: Flag?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: Name,
    @SerializedName("periodicity")
    val periodicity: Periodicity,
    @SerializedName("platformId")
    val platformId: Int,
    @SerializedName("preFooter")
    val preFooter: PreFooter,
    @SerializedName("price")
    val price: Price,
    @SerializedName("selected")
    val selected: Boolean
)
