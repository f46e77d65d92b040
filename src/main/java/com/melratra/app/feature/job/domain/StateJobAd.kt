/*
 * Holds display state for a job-ad list, such as the header flag and searched city names.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

/**
 * Every field is transient, so Java serialization of this Serializable class writes none of them.
 */
data class StateJobAd(
    @Transient
    var meta: Meta? = null,
    @Transient
    var shouldShowHeader: Boolean = false,
    @Transient
    var searchedCityName: List<CityName>? = emptyList()
) : Serializable
