package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so callers must handle a flag lacking colour or text.
 */
data class Flag(
    @b_2("color")
    val color: String?,
    @b_2("text")
    val text: String?
)
