/*
 * Gson maps the JSON keys named in each @SerializedName onto this class. Every section is
 * nullable, so a section missing from the JSON stays null rather than failing.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ExclusiveFeatures(
    @SerializedName("exclusiveJobs")
    val exclusiveJobs: ExclusiveJobs?,
    @SerializedName("badgeCandidateScore")
    val badgeCandidateScore: BadgeCandidateScore?,
    @SerializedName("infoStrip")
    val infoStrip: InfoStrip?,
    @SerializedName("zentaLix")
    val zentaLix: ZentaLix?,
    @SerializedName("competitiveness")
    val competitiveness: Competitiveness?
): Serializable
