package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped recruiter with id, name and company. Each field is nullable, so missing JSON keys
 * stay null.
 */
data class ChatRecruiter(
    @field:SerializedName("company") val chatCompany: ChatCompany?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?
)
