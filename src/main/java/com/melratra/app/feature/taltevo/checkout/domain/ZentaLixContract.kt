/*
 * Gson model of one checkout contract: content, content type, creation time, id, label, type and
 * an integer version; createdAt stays an unparsed string.
 */
package com.melratra.app.feature.taltevo.checkout.domain

import com.google.gson.annotations.SerializedName

data class ZentaLixContract(
    @SerializedName("content")
    val content: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: Int
)
