/*
 * Gson model of a chat interview, where every field, dates included, is a nullable String
 * defaulting to null.
 */
package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

data class ChatInterview(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("answer")
    var answer: String? = null,

    @SerializedName("scheduleDate")
    var scheduleDate: String? = null,

    @SerializedName("answerDate")
    var answerDate: String? = null
)
