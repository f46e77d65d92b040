package com.melratra.app.feature.ranking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class Position(

    @field:JsonKey("candidate_id")
    val candidateId: String,

    @field:JsonKey("cv_profile_id")
    val cvProfileId: String,

    @field:JsonKey("job_id")
    val jobId: String,

    @field:JsonKey("non-paying_position")
    val nonPayingPosition: Int,

    @field:JsonKey("paying_position")
    val payingPosition: Int,

    @field:JsonKey("score")
    val score: Double,

    @field:JsonKey("total_of_cvs")
    val totalOfCvs: Int
) : Parcelable
