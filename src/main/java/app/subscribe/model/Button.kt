/*
 * Gson model for a button whose JSON key label maps to label.
 */
package app.subscribe.model

import com.google.gson.annotations.SerializedName

data class Button(
    @field:SerializedName("label")
    val label: String
)
