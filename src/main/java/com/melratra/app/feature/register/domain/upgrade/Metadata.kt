package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isMobile is an Int, not a Boolean; sessaoId and uuid default to null.
 */
data class Metadata(
    @JsonKey("isFormerSubscriber")
    val isFormerSubscriber: Boolean,
    @JsonKey("isMobile")
    val isMobile: Int,
    @JsonKey("sessaoId")
    val sessaoId: String? = null,
    @JsonKey("userAgent")
    val userAgent: String,
    @JsonKey("uuid")
    val uuid: String? = null
)
