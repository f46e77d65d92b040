/*
 * Gson-mapped prefooter of a plan, a title with its text.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class PreFooter(
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
)
