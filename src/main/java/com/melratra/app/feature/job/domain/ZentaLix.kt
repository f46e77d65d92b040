package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only a match flag and has no other state.
 */
data class ZentaLix(
    @b_2("match")
    val match: Boolean
) : Serializable
