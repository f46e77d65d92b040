/*
 * Gson serializes this event payload. The public constructor always sets origin to "android-app",
 * so callers supply only the event name and its data.
 */
package app.analytics.crm

import com.google.gson.annotations.SerializedName

data class CrmEvent private constructor(
    @SerializedName("origin")
    private val origin: String,
    @SerializedName("event")
    private val event: String,
    @SerializedName("data")
    private val data: DataEvent
) {
    constructor(event: String, data: DataEvent) : this("android-app", event, data)
}
