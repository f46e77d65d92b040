package com.melratra.app.feature.returninguser.view.domain

/**
 * Pairs a term id with its version, and either one may be null.
 */
data class ConsentsPayload(
    val termId: String?,
    val version: Long?,
)
