package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Paging metadata for a result: page number, result kind and totals.
 */
data class Meta(
    @JsonKey("page")
    val page: Int,
    @JsonKey("type")
    val type: MetaType,
    @JsonKey("total")
    val total: MetaTotal
) : Serializable
