package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * One offered plan; flag is the only nullable field, and id and platformId are separate integers.
 */
data class Plan(
    @b_2("benefits")
    val benefits: Benefits,
    @b_2("cardBackgroundColor")
    val cardBackgroundColor: String,
    @b_2("ctaText")
    val ctaText: String,
    @b_2("flag")
    val flag: Flag?,
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: Name,
    @b_2("periodicity")
    val periodicity: Periodicity,
    @b_2("platformId")
    val platformId: Int,
    @b_2("preFooter")
    val preFooter: PreFooter,
    @b_2("price")
    val price: Price,
    @b_2("selected")
    val selected: Boolean
)
