/*
 * Gson model of a chat company; Chat reads its name and logo.
 */
package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

data class ChatCompany(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("name")
    val name: String?,
)
