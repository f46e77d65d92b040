package com.melratra.app.feature.messages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelize requires Meta and Chat to be Parcelable too.
 */
@Parcelize
data class ChatResponse(
    @field:b_2("meta") val meta: Meta?,
    @field:b_2("chats") val chats: List<Chat>?
) : Parcelable
