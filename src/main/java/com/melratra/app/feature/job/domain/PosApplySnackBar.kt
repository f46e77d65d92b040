/*
 * Holds an optional message, a position and its text, plus the same pair for free users.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class PosApplySnackBar(
    val text: String? = "",
    val position: Long?,
    val positionText: String? = "",
    val freeUserPosition: Long?,
    val freeUserPositionText: String? = "",
) : Serializable
