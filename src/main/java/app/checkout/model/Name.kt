package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Plan name text paired with the colour it is shown in.
 */
data class Name(
    @b_2("color")
    val color: String,
    @b_2("text")
    val text: String
)
