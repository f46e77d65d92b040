/*
 * Gson holder that maps the JSON key "detalhe-da-vaga" onto a nullable JobElements.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensJobDetail(
    @field:SerializedName("detalhe-da-vaga") val jobDetail: JobElements?
)
