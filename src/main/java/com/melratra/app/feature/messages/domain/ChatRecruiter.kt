package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are nullable, including the nested company.
 */
data class ChatRecruiter(
    @field:b_2("company") val chatCompany: ChatCompany?,
    @field:b_2("id") val id: Int?,
    @field:b_2("name") val name: String?
)
