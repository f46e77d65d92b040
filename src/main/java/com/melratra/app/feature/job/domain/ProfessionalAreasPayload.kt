/*
 * Holds one non-null Long id with no Gson key override.
 */
package com.melratra.app.feature.job.domain

data class ProfessionalAreasPayload(
    val id: Long
)
