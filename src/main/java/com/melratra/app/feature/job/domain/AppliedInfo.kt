/*
 * Result of an apply: count, date, resume and ad ids, and cover letter. The snackbar is read from
 * the JSON key postApplySnackbar and defaults to null.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AppliedInfo(
    val applyCount: Int,
    val applyDate: Long?,
    val resumeId: Long,
    val jobAdId: Long,
    val presentationLetter: String?,
    @SerializedName("postApplySnackbar")
    val postApplySnackBar: PosApplySnackBar? = null,
) : Serializable
