package app.checkout.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * months is the period length as a count; description is its label.
 */
data class Periodicity(
    @b_2("description")
    val description: String,
    @b_2("months")
    val months: Int
)
