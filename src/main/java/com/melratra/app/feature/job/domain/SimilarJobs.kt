package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every JSON field is nullable. The hiring_company key maps to hiringProcess. isVisualized is
 * transient, not read from JSON, and starts false.
 */
data class SimilarJobs(
    @JsonKey("job_id")
    val id: String?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("salary")
    val salary: Double?,
    @JsonKey("salary_range")
    val salaryRange: String?,
    @JsonKey("salary_is_confidential")
    val salaryIsConfidential: Boolean?,
    @JsonKey("hiring_company")
    val hiringProcess: HiringCompany?,
    @JsonKey("job_positions")
    val positions: List<Position>?,
    @JsonKey("total_of_job_positions")
    val totalOfJobPosition: Long?,
    @Transient
    var isVisualized: Boolean? = false
)
