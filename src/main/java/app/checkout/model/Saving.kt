/*
 * Gson-mapped saving label shown with a price, with its color and text value.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Saving(
    @SerializedName("color")
    val color: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
)
