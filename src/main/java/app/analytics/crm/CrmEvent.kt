package app.analytics.crm

import com.google.gson.annotations.SerializedName as b_2

data class CrmEvent private constructor(
    @b_2("origin")
    private val origin: String,
    @b_2("event")
    private val event: String,
    @b_2("data")
    private val data: DataEvent
) {
    /**
     * The primary constructor is private, so origin is always "android-app".
     */
    constructor(event: String, data: DataEvent) : this("android-app", event, data)
}
