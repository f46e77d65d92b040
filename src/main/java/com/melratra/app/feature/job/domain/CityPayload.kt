/*
 * Holds only a city id, which may be null.
 */
package com.melratra.app.feature.job.domain

data class CityPayload(
    val id: Long?
)
