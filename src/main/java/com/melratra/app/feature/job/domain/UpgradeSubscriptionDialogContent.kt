package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Java serialization of this class also serializes highlightedSegments, so that list must be
 * serializable at runtime.
 */
data class UpgradeSubscriptionDialogContent(
    @JsonKey("imageUrl") val imageUrl: String,
    @JsonKey("titleText") val titleText: String,
    @JsonKey("messageText") val messageText: String,
    @JsonKey("highlightedSegments") val highlightedSegments: List<String>,
    @JsonKey("actionButtonLabel") val actionButtonLabel: String,
    @JsonKey("dismissLabel") val dismissLabel: String,
) : Serializable
