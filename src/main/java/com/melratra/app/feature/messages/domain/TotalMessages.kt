/*
 * Holds message counts read from JSON by Gson. Each count defaults to 0 when built in Kotlin
 * without arguments, and only total can be reassigned.
 */
package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

data class TotalMessages(
    @SerializedName("total") var total: Long? = 0,
    @SerializedName("recruiterCandidateUnreadMessages") val recruiterCandidateUnreadMessages: Long? = 0,
    @SerializedName("melratraUnreadMessages") val melratraUnreadMessages: Long? = 0,
)
