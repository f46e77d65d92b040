package com.melratra.app.feature.job.domain

import java.io.Serializable

/**
 * Because cityName is transient, it is not written when the object is serialized.
 */
data class CityName(
    @Transient
    var cityName: String
) : Serializable
