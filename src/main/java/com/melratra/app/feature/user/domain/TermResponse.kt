/*
 * Holds a Gson-mapped term record with its type, description, creation time, version and content
 * tagged by contentType. A missing hasAccepted stays null rather than false.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermResponse(
    @SerializedName("hasAccepted") val hasAccepted: Boolean?,
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("version") val version: Int,
    @SerializedName("content") var content: String,
    @SerializedName("contentType") val contentType: TermContentType
) : Serializable
