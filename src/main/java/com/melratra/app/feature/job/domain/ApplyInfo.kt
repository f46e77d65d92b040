/*
 * Bundles the job detail, origin, optional form and recommendations channel for one apply, so they
 * can travel as a single Serializable value.
 */
package com.melratra.app.feature.job.domain

import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import java.io.Serializable

class ApplyInfo(
    val jobAdDetail: JobAdDetail,
    val origin: String?,
    val form: ApplyForm?,
    val recommendationsChannel: RecommendationsChannel?
) : Serializable
