/*
 * Wraps a JobAd with its apply history, bookmark state, exclusive features and snackbar data. The
 * has helpers answer yes-or-no questions and return false whenever any link in the nullable chain
 * is missing.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

data class JobAdDetail(
    var ad: JobAd,
    var pastApplies: PastApplies?,
    var isBookmarked: Boolean?,
    val exclusiveFeatures: ExclusiveFeatures?,
    var posApplySnackBar: PosApplySnackBar? = null,
) : Serializable {

    fun hasContentModalPosApplyProfessionalPlan(): Boolean = posApplySnackBar?.position != null

    fun hasFreePosition(): Boolean = posApplySnackBar?.freeUserPosition != null

    fun hasPreviousApply(): Boolean = pastApplies?.applyCount ?: 0 > 0

    fun hasTalteVo(): Boolean = exclusiveFeatures?.zentaLix?.match ?: false

    fun hasTotalCompetitiveness(): Boolean = exclusiveFeatures?.competitiveness?.totalCandidates != null
}
