package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * value is kept as a String, so no arithmetic is done on it here.
 */
data class Saving(
    @b_2("color")
    val color: String,
    @b_2("label")
    val label: String,
    @b_2("value")
    val value: String
)
