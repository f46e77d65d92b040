/*
 * Gson reads a full job ad from JSON into ExpandedJob, which derives three values from it: the
 * open-position total, the posting age in days and the recognised profiles. The description comes
 * from the "activities" key. isVisualized and wasSupperApply are transient, so Gson and Java
 * serialization skip them.
 */
package com.melratra.app.feature.job.domain

import app.image.request.DateUtils

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ExpandedJob(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("activities")
    val description: String,
    @SerializedName("entry_date")
    val entryDate: String,
    @SerializedName("contracting_models")
    val contractingModels: List<ContractingModel>,
    @SerializedName("profiles")
    val profiles: List<String>,
    @SerializedName("salary")
    val salary: Salary,
    @SerializedName("benefits")
    val benefits: List<Benefit>,
    @SerializedName("positions")
    val positions: List<Position>,
    @SerializedName("hirer")
    val hirer: Hirer,
    @SerializedName("role")
    val role: Role,
    @SerializedName("requirements")
    val requirements: Requirements,
    @SerializedName("questions")
    val questions: List<JobAdQuestion>,
    @SerializedName("disabilities")
    val disabilities: JobAdDisabilities,
    @SerializedName("aggregated_job")
    val aggregatedJob: AggregatedJob?,
    @SerializedName("ats_job")
    val isAts: Boolean = false,
    @Transient
    var isVisualized: Boolean = false,
    @Transient
    var wasSupperApply: Boolean = false
) : Serializable {

    /**
     * Adds up every position's quantity; quantities 2 and 3 give 5, and an empty list gives 0.
     */
    val availablePositions: Int get() {
        return positions.sumOf { it.quantity }
    }

    /**
     * Parses entryDate as yyyy-MM-dd and passes it to DateUtils.daysBetween; an unparsable date
     * yields 0, which isFromToday reads as today.
     */
    val elapsedDaysFromPostingDate: Long get() {
        return DateUtils.parseDateLocalized(entryDate, "yyyy-MM-dd")
            ?.let { DateUtils.daysBetween(it) }
            ?: 0
    }

    /**
     * Tests only the argument, not this job's entryDate.
     */
    fun isFromToday(daysSincePublish: Long) = daysSincePublish == 0L

    /**
     * Keeps Profile constants whose name exactly matches a string in profiles, in enum order;
     * unknown strings are dropped and duplicates appear once.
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
