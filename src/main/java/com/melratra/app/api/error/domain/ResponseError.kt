package com.melratra.app.api.error.domain

import com.google.gson.Gson
import com.google.gson.JsonObject

/** A failed HTTP response: its URL, status code and raw error body, with the body read as either error format. */
class ResponseError(val url: String, val code: String, val body: String?) {
    var error: ApiError? = null
    var errorNewApi: MelratraErrorNewApi? = null

    init {
        try {
            val json = Gson().fromJson(body, JsonObject::class.java)
            if (json != null && (json.has("code") || json.has("description"))) error = Gson().fromJson(json, ApiError::class.java)
            if (json != null && (json.has("error") || json.has("error_code"))) errorNewApi = Gson().fromJson(json, MelratraErrorNewApi::class.java)
        } catch (e: RuntimeException) {
            // A body that is not a JSON object carries no structured error.
        }
    }

    val logMessage: String
        get() = error?.description ?: errorNewApi?.error ?: body ?: ""
}
