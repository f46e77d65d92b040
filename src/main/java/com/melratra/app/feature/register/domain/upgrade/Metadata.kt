/*
 * Client details sent with the registration data; isMobile is an Int, not a Boolean, and sessaoId
 * and uuid may be null.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("isFormerSubscriber")
    val isFormerSubscriber: Boolean,
    @SerializedName("isMobile")
    val isMobile: Int,
    @SerializedName("sessaoId")
    val sessaoId: String? = null,
    @SerializedName("userAgent")
    val userAgent: String,
    @SerializedName("uuid")
    val uuid: String? = null
)
