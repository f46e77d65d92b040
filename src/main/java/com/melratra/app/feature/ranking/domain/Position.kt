/*
 * Parcelable Gson model of one ranking result, mapping snake_case JSON keys, including a
 * hyphenated one, onto Kotlin properties.
 */
package com.melratra.app.feature.ranking.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Position(

    @field:SerializedName("candidate_id")
    val candidateId: String,

    @field:SerializedName("cv_profile_id")
    val cvProfileId: String,

    @field:SerializedName("job_id")
    val jobId: String,

    @field:SerializedName("non-paying_position")
    val nonPayingPosition: Int,

    @field:SerializedName("paying_position")
    val payingPosition: Int,

    @field:SerializedName("score")
    val score: Double,

    @field:SerializedName("total_of_cvs")
    val totalOfCvs: Int
) : Parcelable
