package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * An immutable pair of a job ad id and a match flag.
 */
data class BadgeCandidateScore(
    @b_2("jobAdId")
    val jobAdId: Long,

    @b_2("match")
    val match: Boolean
) : Serializable
