/*
 * Gson-mapped response whose only field is the identifier of a consent record.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

data class AcceptedTermResponse(
    @field:SerializedName("consentId")
    val consentId: String,
)
