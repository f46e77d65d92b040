package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All six fields are non-null strings; none is optional.
 */
data class ModalExclusiveJobs
    (
    @JsonKey("title") val title: String,
    @JsonKey("image_svg") val imageSvg: String,
    @JsonKey("text") val text: String,
    @JsonKey("description") val description: String,
    @JsonKey("cta_label") val ctaLabel: String,
    @JsonKey("cancel_label") val cancelLabel: String
)
