package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every block is nullable, so any feature may be missing and callers must check each one.
 */
data class ExclusiveFeatures(
    @b_2("exclusiveJobs")
    val exclusiveJobs: ExclusiveJobs?,
    @b_2("badgeCandidateScore")
    val badgeCandidateScore: BadgeCandidateScore?,
    @b_2("infoStrip")
    val infoStrip: InfoStrip?,
    @b_2("zentaLix")
    val zentaLix: ZentaLix?,
    @b_2("competitiveness")
    val competitiveness: Competitiveness?
): Serializable
