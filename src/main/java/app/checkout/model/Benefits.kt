package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * A plan's benefit lines with their heading; items keep the order received.
 */
data class Benefits(
    @b_2("items")
    val items: List<String>,
    @b_2("title")
    val title: String
)
