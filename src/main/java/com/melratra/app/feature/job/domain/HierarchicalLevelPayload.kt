/*
 * Holds a single Long id, so equality and hashing follow it.
 */
package com.melratra.app.feature.job.domain

data class HierarchicalLevelPayload(
    val id: Long
)
