/*
 * Holds a nullable id, unlike the non-null ids in several other payloads.
 */
package com.melratra.app.feature.job.domain

data class RolePayload(
    val id: Long?
)
