/*
 * Gson model saying whether the user may subscribe, with a nullable modal.
 */
package app.subscribe.model

import com.google.gson.annotations.SerializedName

data class CanSubscribeResponse(
    @field:SerializedName("canSubscribe")
    val canSubscribe: Boolean,
    @field:SerializedName("modal")
    val modal: Modal?
)
