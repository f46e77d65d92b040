/*
 * Holds a nullable Long id, serialized under its own field name.
 */
package com.melratra.app.feature.job.domain

data class SalaryPayload(
    val id: Long?
)
