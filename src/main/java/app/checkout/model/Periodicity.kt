/*
 * Gson-mapped billing period of a plan: a description and its length in months.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Periodicity(
    @SerializedName("description")
    val description: String,
    @SerializedName("months")
    val months: Int
)
