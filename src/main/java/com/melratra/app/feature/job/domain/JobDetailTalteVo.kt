package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both texts are non-null and have no defaults, so every construction must supply them.
 */
data class JobDetailTalteVo (
    @field:b_2("super-apply-button")
    val talteVoButton: String,
    @field:b_2("super-apply-info")
    val talteVoInfo: String,
)
