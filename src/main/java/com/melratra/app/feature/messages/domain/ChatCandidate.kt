package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so callers must handle missing values.
 */
data class ChatCandidate(
    @b_2("id")
    val id: Int?,

    @b_2("name")
    val name: String?,
)
