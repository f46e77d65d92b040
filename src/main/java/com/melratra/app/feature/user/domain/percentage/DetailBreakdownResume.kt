package com.melratra.app.feature.user.domain.percentage

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nothing here limits percentage or weight, so any Double value is accepted.
 */
data class DetailBreakdownResume(
    @b_2("percentage") val percentage: Double,
    @b_2("completed") val completed: Boolean,
    @b_2("weight") val weight: Double
)
