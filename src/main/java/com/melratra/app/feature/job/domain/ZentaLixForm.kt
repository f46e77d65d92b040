package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * message is non-null, so callers must pass a string rather than null.
 */
data class ZentaLixForm(
    @b_2("message")
    val message: String
)
