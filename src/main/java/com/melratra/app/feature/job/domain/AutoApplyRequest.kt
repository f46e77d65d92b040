/*
 * Gson request body that wraps one AutoApply under the autoApply key.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class AutoApplyRequest(
    @SerializedName("autoApply")
    var autoApply: AutoApply
)
