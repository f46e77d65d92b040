/*
 * Gson model of a chat candidate, with nullable id and name.
 */
package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

data class ChatCandidate(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,
)
