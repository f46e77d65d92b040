package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Through Chat, a null name becomes an empty string.
 */
data class ChatCompany(
    @b_2("id")
    val id: Int?,

    @b_2("logo")
    val logo: String?,

    @b_2("name")
    val name: String?,
)
