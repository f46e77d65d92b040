package app.subscribe.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three fields are non-null, so the payload needs every key.
 */
data class Modal(
    @field:JsonName("button")
    val button: Button,
    @field:JsonName("text")
    val text: String,
    @field:JsonName("title")
    val title: String
)
