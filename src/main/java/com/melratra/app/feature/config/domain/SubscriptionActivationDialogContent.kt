/*
 * Text and image for the subscription activation dialog, parsed by Gson with every field optional;
 * the benefits, label_subscriber and label_cancel keys fill advantages, ctaButtonText and
 * cancelButtonText.
 */
package com.melratra.app.feature.config.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionActivationDialogContent @JvmOverloads constructor(
  @SerializedName("title") val title: String? = null,
  @SerializedName("subtitle") val subtitle: String? = null,
  @SerializedName(value = "benefits") val advantages: List<String>? = null,
  @SerializedName("label_subscriber") val ctaButtonText: String? = null,
  @SerializedName("label_cancel") val cancelButtonText: String? = null,
  @SerializedName("image") val image: String? = null
) : Serializable
