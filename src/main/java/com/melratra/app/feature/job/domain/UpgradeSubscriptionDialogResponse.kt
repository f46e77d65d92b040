package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Java serialization of this class also serializes every element of availableDialogs, which are
 * Serializable too.
 */
data class UpgradeSubscriptionDialogResponse(
    @JsonKey("applyCountForFirstDialog") val applyCountForFirstDialog: Int,
    @JsonKey("applyCountForNextDialogs") val applyCountForNextDialogs: Int,
    @JsonKey("expirationTimeInMinutes") val expirationTimeInMinutes: Int,
    @JsonKey("availableDialogs") val availableDialogs: List<UpgradeSubscriptionDialogContent>,
) : Serializable
