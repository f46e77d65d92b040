/*
 * Holds two strings that Gson reads from the hyphenated keys super-apply-button and
 * super-apply-info.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class JobDetailTalteVo (
    @field:SerializedName("super-apply-button")
    val talteVoButton: String,
    @field:SerializedName("super-apply-info")
    val talteVoInfo: String,
)
