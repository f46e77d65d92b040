package com.melratra.app.feature.user.domain

/**
 * Has no SerializedName mappings, and specializations is one String rather than a list.
 */
data class AdditionalInfoPayload(
    val resumeId: Long,
    val specializations: String,
)
