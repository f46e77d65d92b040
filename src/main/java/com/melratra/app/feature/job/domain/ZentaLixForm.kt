/*
 * Gson model carrying a single non-null message string.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class ZentaLixForm(
    @SerializedName("message")
    val message: String
)
