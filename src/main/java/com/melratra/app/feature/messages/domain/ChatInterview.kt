package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields default to null. Dates are kept as unparsed strings.
 */
data class ChatInterview(
    @b_2("id")
    var id: String? = null,

    @b_2("address")
    var address: String? = null,

    @b_2("answer")
    var answer: String? = null,

    @b_2("scheduleDate")
    var scheduleDate: String? = null,

    @b_2("answerDate")
    var answerDate: String? = null
)
