/*
 * Carries a city, state and quantity, all with defaults, with cityId mapped to the JSON key
 * city_id.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Position(
    @field:SerializedName("city_id") var cityId: Long? = null,
    var city: String? = null,
    var state: String? = null,
    var quantity: Int = 0
) : Serializable
