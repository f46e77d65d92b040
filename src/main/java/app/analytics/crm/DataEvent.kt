/*
 * Gson payload with one category, written under the key event_category.
 */
package app.analytics.crm

import com.google.gson.annotations.SerializedName

data class DataEvent(
    @SerializedName("event_category")
    private val eventCategory: String
)
