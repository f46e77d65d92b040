package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

data class TotalMessages(
    @b_2("total") var total: Long? = 0,
    @b_2("recruiterCandidateUnreadMessages") val recruiterCandidateUnreadMessages: Long? = 0,
    @b_2("melratraUnreadMessages") val melratraUnreadMessages: Long? = 0,
)
