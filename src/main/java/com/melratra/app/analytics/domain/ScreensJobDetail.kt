package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * This has only one nullable entry, so a null jobDetail leaves nothing to read.
 */
data class ScreensJobDetail(
    @field:b_2("detalhe-da-vaga") val jobDetail: JobElements?
)
