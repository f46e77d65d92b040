/*
 * Carries a single Long id, serialized under its field name because no SerializedName is given.
 */
package com.melratra.app.feature.job.domain

data class PpdPayload(
    val id: Long
)
