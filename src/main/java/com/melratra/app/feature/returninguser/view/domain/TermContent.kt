package com.melratra.app.feature.returninguser.view.domain

import com.melratra.app.feature.user.domain.TermContentType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable Gson model of one consent term, with its id, version, label, mutable content and
 * content type. The JSON key "accepted" maps to hasAccepted, which defaults to false when the
 * object is built in Kotlin.
 */
data class TermContent(
    @SerializedName("id")
    val id: String?,
    @SerializedName("version")
    val version: Long?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("contentType")
    val contentType: TermContentType?,
    @SerializedName("accepted")
    val hasAccepted: Boolean = false
) : Serializable
