package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, and only freeUserPosition can be reassigned after creation.
 */
data class Competitiveness(
    @b_2("totalCandidates")
    val totalCandidates: Long?,

    @b_2("position")
    val position: Long?,

    @b_2("freeUserPosition")
    var freeUserPosition: Long?,

    @b_2("compatibility")
    val compatibility: String?
) : Serializable
