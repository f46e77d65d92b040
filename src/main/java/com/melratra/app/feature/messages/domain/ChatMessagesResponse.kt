package com.melratra.app.feature.messages.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every part may be null, including the message list; callers must check each.
 */
data class ChatMessagesResponse(
    @field:b_2("candidate") val chatCandidate: ChatCandidate?,
    @field:b_2("messages") val chatMessages: List<ChatMessage>?,
    @field:b_2("meta") val meta: Meta?,
    @field:b_2("recruiter") val chatRecruiter: ChatRecruiter?
)
