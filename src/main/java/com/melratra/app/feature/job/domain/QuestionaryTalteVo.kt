package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four texts are non-null, and the strings given to b_2 are hyphenated, unlike the property
 * names.
 */
data class QuestionaryTalteVo(
    @field:b_2("super-apply-toast")
    val talteVoToast: String,
    @field:b_2("super-apply-text")
    val talteVoText: String,
    @field:b_2("super-apply")
    val talteVo: String,
    @field:b_2("send-super-apply")
    val btnSendTalteVo: String
)
