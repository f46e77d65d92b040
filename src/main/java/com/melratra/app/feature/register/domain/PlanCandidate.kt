/*
 * Serializable wrapper around a single integer plan candidate id.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

data class PlanCandidate(
    val id: Int
) : Serializable
