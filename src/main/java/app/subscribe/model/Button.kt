package app.subscribe.model

import json.JsonName

/**
 * The JSON key "label" is bound to this field.
 */
data class Button(
    @field:JsonName("label")
    val label: String
)
