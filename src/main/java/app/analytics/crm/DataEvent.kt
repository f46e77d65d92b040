package app.analytics.crm

import com.google.gson.annotations.SerializedName as b_2

/**
 * eventCategory is the only field written under "data".
 */
data class DataEvent(
    @b_2("event_category")
    private val eventCategory: String
)
