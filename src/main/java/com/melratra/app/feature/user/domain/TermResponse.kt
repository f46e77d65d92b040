package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * hasAccepted is the only nullable field. createdAt stays an unparsed String, and content can be
 * reassigned.
 */
data class TermResponse(
    @b_2("hasAccepted") val hasAccepted: Boolean?,
    @b_2("type") val type: String,
    @b_2("description") val description: String,
    @b_2("createdAt") val createdAt: String,
    @b_2("version") val version: Int,
    @b_2("content") var content: String,
    @b_2("contentType") val contentType: TermContentType
) : Serializable
