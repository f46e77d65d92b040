/*
 * Gson-mapped apply tag holding the apply type, detail text, search text, title and tooltip; each
 * is null when missing from the JSON.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApplyTag(
    @SerializedName("applyType")
    val applyType: String?,
    @SerializedName("detailText")
    val detailText: String?,
    @SerializedName("searchText")
    val searchText: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tooltip")
    val tooltip: String?
) : Serializable
