/*
 * Gson-mapped message list with its candidate, recruiter and meta. Each field is nullable, so a
 * missing key leaves it null.
 */
package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName

data class ChatMessagesResponse(
    @field:SerializedName("candidate") val chatCandidate: ChatCandidate?,
    @field:SerializedName("messages") val chatMessages: List<ChatMessage>?,
    @field:SerializedName("meta") val meta: Meta?,
    @field:SerializedName("recruiter") val chatRecruiter: ChatRecruiter?
)
