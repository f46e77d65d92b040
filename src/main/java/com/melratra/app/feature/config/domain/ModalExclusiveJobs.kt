/*
 * Texts for a modal: title, SVG image, text, description, and the call-to-action and cancel
 * labels. All are declared non-null, yet Gson can still leave a missing key null.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName

data class ModalExclusiveJobs
    (
    @SerializedName("title") val title: String,
    @SerializedName("image_svg") val imageSvg: String,
    @SerializedName("text") val text: String,
    @SerializedName("description") val description: String,
    @SerializedName("cta_label") val ctaLabel: String,
    @SerializedName("cancel_label") val cancelLabel: String
)
