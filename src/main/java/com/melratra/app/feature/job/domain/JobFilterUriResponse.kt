package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as b_2

data class JobFilterUriResponse(
    @field:b_2("term")
    val role: String?,
    @field:b_2("cities")
    var cities: List<String>? = emptyList(),
    @field:b_2("states")
    var states: List<String>? = emptyList(),
    @field:b_2("faixaSalId")
    var faixaSalId: String? = null,
    @field:b_2("faixaSalIdCombinar")
    val faixaSalaryCombinar: String,
    @field:b_2("ppdProfile")
    val filterPpd: List<String>? = emptyList(),
    @field:b_2("areas")
    var professionalAreasId: List<String>? = emptyList(),
    @field:b_2("order")
    val order: String = ""
)
