package com.melratra.app.push.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A push the app shows: its type (deeplink, job-recommendation, recruiter-message, ...) and its
 * data. Built from a Marketing Cloud push's "content" JSON or from a Twilio push's fields, and
 * handed to the opened screen as an intent extra.
 */
class PushMessage(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: PushMessageData? = null
) : Serializable {
    /** The names the notification helper and the recommended-jobs screen read the data under. */
    val notification: PushMessageData? get() = data
    val content: PushMessageData? get() = data
}

/** The shown text and the payload (link, chatId, jobRecIds ...); numbers in the payload arrive as Double. */
class PushMessageData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName(value = "payload", alternate = ["values", "params"]) val payload: HashMap<String, Any>? = null
) : Serializable {
    val data: Map<String, Any>? get() = payload
    val values: Map<String, Any>? get() = payload
    val params: Map<String, Any>? get() = payload
}
