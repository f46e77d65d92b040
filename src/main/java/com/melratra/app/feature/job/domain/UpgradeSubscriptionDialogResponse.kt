/*
 * Gson-mapped settings for upgrade dialogs: two apply-count values, an expiration in minutes, and
 * the list of dialog contents available to show.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradeSubscriptionDialogResponse(
    @SerializedName("applyCountForFirstDialog") val applyCountForFirstDialog: Int,
    @SerializedName("applyCountForNextDialogs") val applyCountForNextDialogs: Int,
    @SerializedName("expirationTimeInMinutes") val expirationTimeInMinutes: Int,
    @SerializedName("availableDialogs") val availableDialogs: List<UpgradeSubscriptionDialogContent>,
) : Serializable
