/*
 * Gson model of a modal with a title, a text and one button.
 */
package app.subscribe.model

import com.google.gson.annotations.SerializedName

data class Modal(
    @field:SerializedName("button")
    val button: Button,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("title")
    val title: String
)
