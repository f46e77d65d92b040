/*
 * Gson-mapped optional badge of a plan; its color and text may be null.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Flag(
    @SerializedName("color")
    val color: String?,
    @SerializedName("text")
    val text: String?
)
