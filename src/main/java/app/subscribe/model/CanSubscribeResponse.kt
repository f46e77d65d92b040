package app.subscribe.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only modal is nullable; canSubscribe is declared non-null.
 */
data class CanSubscribeResponse(
    @field:JsonName("canSubscribe")
    val canSubscribe: Boolean,
    @field:JsonName("modal")
    val modal: Modal?
)
