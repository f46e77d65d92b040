package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

/**
 * All four texts are non-null, and the strings given to SerializedName are hyphenated, unlike the property
 * names.
 */
data class QuestionaryTalteVo(
    @field:SerializedName("super-apply-toast")
    val talteVoToast: String,
    @field:SerializedName("super-apply-text")
    val talteVoText: String,
    @field:SerializedName("super-apply")
    val talteVo: String,
    @field:SerializedName("send-super-apply")
    val btnSendTalteVo: String
)
