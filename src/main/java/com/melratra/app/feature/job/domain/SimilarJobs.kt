/*
 * Describes one similar job as Gson reads it from JSON, with every mapped field nullable so
 * missing keys stay null.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

/**
 * The hiringProcess field holds the "hiring_company" object, and isVisualized is transient, so
 * Gson neither reads nor writes it.
 */
data class SimilarJobs(
    @SerializedName("job_id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("salary")
    val salary: Double?,
    @SerializedName("salary_range")
    val salaryRange: String?,
    @SerializedName("salary_is_confidential")
    val salaryIsConfidential: Boolean?,
    @SerializedName("hiring_company")
    val hiringProcess: HiringCompany?,
    @SerializedName("job_positions")
    val positions: List<Position>?,
    @SerializedName("total_of_job_positions")
    val totalOfJobPosition: Long?,
    @Transient
    var isVisualized: Boolean? = false
)
