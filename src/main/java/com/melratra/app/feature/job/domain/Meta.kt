/*
 * Holds search response metadata read by Gson: page, result type and totals, all Serializable.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("page")
    val page: Int,
    @SerializedName("type")
    val type: MetaType,
    @SerializedName("total")
    val total: MetaTotal
) : Serializable
