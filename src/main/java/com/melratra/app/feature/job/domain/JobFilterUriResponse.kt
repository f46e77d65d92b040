/*
 * Carries job search filter values that Gson reads from JSON keys. The key names differ from the
 * property names: role comes from term and professionalAreasId from areas.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class JobFilterUriResponse(
    @field:SerializedName("term")
    val role: String?,
    @field:SerializedName("cities")
    var cities: List<String>? = emptyList(),
    @field:SerializedName("states")
    var states: List<String>? = emptyList(),
    @field:SerializedName("faixaSalId")
    var faixaSalId: String? = null,
    @field:SerializedName("faixaSalIdCombinar")
    val faixaSalaryCombinar: String,
    @field:SerializedName("ppdProfile")
    val filterPpd: List<String>? = emptyList(),
    @field:SerializedName("areas")
    var professionalAreasId: List<String>? = emptyList(),
    @field:SerializedName("order")
    val order: String = ""
)
