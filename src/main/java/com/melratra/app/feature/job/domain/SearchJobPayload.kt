/*
 * Groups the criteria and notification settings of a job search into one immutable value.
 */
package com.melratra.app.feature.job.domain

import json.OptionalField

/**
 * Every field without a default must be passed; role falls back to RolePayload(0L), states to null
 * and work_model to an empty list.
 */
data class SearchJobPayload(
    val name: String,
    val keyword: String,
    val hierarchicalLevels: List<HierarchicalLevelPayload>?,
    val professionalAreas: List<ProfessionalAreasPayload>?,
    val salaryRange: SalaryPayload?,
    val ppd: List<PpdPayload>?,
    @OptionalField
    val states: List<StatePayload>? = null,
    val cities: List<CityPayload>,
    val role: RolePayload? = RolePayload(0L),
    val dailyNotification: Boolean,
    val profile: ProfilePayload,
    val salaryNegotiable: Boolean = false,
    val work_model: List<String> = emptyList(),
)
