package com.melratra.app.feature.register.domain.upgrade

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The only Serializable model here; termId and version may both be null.
 */
data class Consent(
    @JsonKey("termId")
    val termId: String?,
    @JsonKey("version")
    val version: Long?
) : Serializable
