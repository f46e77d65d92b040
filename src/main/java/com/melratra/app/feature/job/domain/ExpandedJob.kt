package com.melratra.app.feature.job.domain

import app.image.request.DateUtils

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ExpandedJob(
    @b_2("id")
    val id: Long,
    @b_2("title")
    val title: String,
    @b_2("status")
    val status: String,
    @b_2("period")
    val period: String,
    @b_2("activities")
    val description: String,
    @b_2("entry_date")
    val entryDate: String,
    @b_2("contracting_models")
    val contractingModels: List<ContractingModel>,
    @b_2("profiles")
    val profiles: List<String>,
    @b_2("salary")
    val salary: Salary,
    @b_2("benefits")
    val benefits: List<Benefit>,
    @b_2("positions")
    val positions: List<Position>,
    @b_2("hirer")
    val hirer: Hirer,
    @b_2("role")
    val role: Role,
    @b_2("requirements")
    val requirements: Requirements,
    @b_2("questions")
    val questions: List<JobAdQuestion>,
    @b_2("disabilities")
    val disabilities: JobAdDisabilities,
    @b_2("aggregated_job")
    val aggregatedJob: AggregatedJob?,
    @b_2("ats_job")
    val isAts: Boolean = false,
    @Transient
    var isVisualized: Boolean = false,
    @Transient
    var wasSupperApply: Boolean = false
) : Serializable {

    val availablePositions: Int get() {
        // Empty positions gives 0; quantities 2 and 3 give 5.
        return positions.sumOf { it.quantity }
    }

    val elapsedDaysFromPostingDate: Long get() {
        // When parsing yields null the result is 0, the same value a posting from today gives.
        return DateUtils.parseDateLocalized(entryDate, "yyyy-MM-dd")
            ?.let { DateUtils.daysBetween(it) }
            ?: 0
    }

    fun isFromToday(daysSincePublish: Long) = daysSincePublish == 0L

    /**
     * Order follows Profile declaration, not profiles; unmatched strings are dropped and
     * duplicates appear once.
     */
    val profilesAsEnum: List<Profile>
        get() = mutableListOf<Profile>().also { list ->
            Profile.values().forEach { profile ->
                if (profiles.contains(profile.name)) {
                    list.add(profile)
                }
            }
        }
}
