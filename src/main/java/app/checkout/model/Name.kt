/*
 * Gson-mapped display name of a plan, with its text and color.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("color")
    val color: String,
    @SerializedName("text")
    val text: String
)
