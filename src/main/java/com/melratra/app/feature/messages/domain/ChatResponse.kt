package com.melratra.app.feature.messages.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize requires Meta and Chat to be Parcelable too.
 */
@Parcelize
data class ChatResponse(
    @field:SerializedName("meta") val meta: Meta?,
    @field:SerializedName("chats") val chats: List<Chat>?
) : Parcelable
