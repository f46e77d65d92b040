/*
 * Holds one non-null Long id, serialized under the key id.
 */
package com.melratra.app.feature.job.domain

data class ProfilePayload(
    val id: Long
)
