/*
 * Gson-mapped benefits block of a plan: a heading plus its text items.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class Benefits(
    @SerializedName("items")
    val items: List<String>,
    @SerializedName("title")
    val title: String
)
