package app.subscribe.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JSON key "label" is bound to this field.
 */
data class Button(
    @field:JsonName("label")
    val label: String
)
