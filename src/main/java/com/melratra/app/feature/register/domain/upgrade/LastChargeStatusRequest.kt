/*
 * Carries one non-null source string, which Gson writes under the key source.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class LastChargeStatusRequest(
    @SerializedName("source")
    val source: String
)
