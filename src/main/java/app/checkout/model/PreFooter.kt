package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Title and text pair attached to each plan.
 */
data class PreFooter(
    @b_2("text")
    val text: String,
    @b_2("title")
    val title: String
)
