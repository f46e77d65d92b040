/*
 * Gson-mapped score for one resume section: a percentage, whether it is completed, and its weight.
 */
package com.melratra.app.feature.user.domain.percentage

import com.google.gson.annotations.SerializedName

data class DetailBreakdownResume(
    @SerializedName("percentage") val percentage: Double,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("weight") val weight: Double
)
