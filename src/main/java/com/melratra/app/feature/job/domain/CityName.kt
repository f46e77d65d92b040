/*
 * Serializable wrapper around a single, mutable, non-null city name.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class CityName(
    var cityName: String
) : Serializable
