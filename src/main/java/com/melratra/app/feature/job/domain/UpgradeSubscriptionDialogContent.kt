/*
 * Holds the Gson-mapped text and image of one upgrade dialog, including a list of highlighted
 * segment strings.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as is the response type that lists these dialogs.
 */
data class UpgradeSubscriptionDialogContent(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("titleText") val titleText: String,
    @SerializedName("messageText") val messageText: String,
    @SerializedName("highlightedSegments") val highlightedSegments: List<String>,
    @SerializedName("actionButtonLabel") val actionButtonLabel: String,
    @SerializedName("dismissLabel") val dismissLabel: String,
) : Serializable
