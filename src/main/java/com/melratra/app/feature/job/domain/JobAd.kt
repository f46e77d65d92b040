/*
 * Holds a job ad as parsed by Gson, with snake_case JSON keys mapped through SerializedName, and
 * can also be built from an ExpandedJob or as a placeholder. Most setters are private, so only
 * deserialization and the constructors fill those fields, while hasQuestion, isVisualized,
 * questions, status, id, aggregatedJob and isAts stay writable from outside. Equality compares the
 * ad's content, and the aggregated-job properties read through the nullable aggregatedJob.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class JobAd: Serializable {
    @SerializedName("has_questions")
    var hasQuestion = false
    var isVisualized = false

    @SerializedName("contracting_models")
    var contractingModels: List<ContractingModel>? = ArrayList()
        private set

    @SerializedName("benefits")
    var benefits: List<Benefit>? = ArrayList()
        private set

    @SerializedName("positions")
    var positions: List<Position>? = ArrayList()
        private set

    var questions: List<JobAdQuestion>? = ArrayList()
    var profiles: List<Profile>? = emptyList()
        private set

    var id: Long? = null
    var title: String? = null
        private set
    var status: String? = null
    var activities: String? = null
        private set
    var period: String? = null
        private set

    @SerializedName("entry_date")
    var entryDate: String? = null
        private set
    var salary: Salary? = null
        private set
    var hirer: Hirer? = null
        private set
    var role: Role? = null
        private set
    var requirements: Requirements? = null
        private set
    var disabilities: JobAdDisabilities? = null
        private set

    @SerializedName("aggregated_job")
    var aggregatedJob: AggregatedJob? = null

    var isAts: Boolean = false

    constructor()

    /**
     * Placeholder instance: the mock argument only selects this overload, id equals MOCK_ID, the
     * strings are empty and every list and nested object is null.
     */
    constructor(mock: Boolean) {
        id = 123L
        title = ""
        status = ""
        activities = ""
        period = ""
        entryDate = ""
        contractingModels = null
        salary = null
        benefits = null
        positions = null
        hirer = null
        role = null
        requirements = null
        profiles = null
        questions = null
        disabilities = null
    }

    /**
     * Copies fields from an ExpandedJob; its description becomes activities, and its questions are
     * copied into a new mutable list, so this ad holds its own question list rather than the
     * source's.
     */
    constructor(expandedJob: ExpandedJob) {
        this.id = expandedJob.id
        this.title = expandedJob.title
        this.status = expandedJob.status
        this.activities = expandedJob.description
        this.period = expandedJob.period
        this.entryDate = expandedJob.entryDate
        this.contractingModels = expandedJob.contractingModels
        this.salary = expandedJob.salary
        this.benefits = expandedJob.benefits
        this.positions = expandedJob.positions
        this.hirer = expandedJob.hirer
        this.role = expandedJob.role
        this.requirements = expandedJob.requirements
        this.questions = expandedJob.questions.toMutableList()
        this.disabilities = expandedJob.disabilities
        this.profiles = expandedJob.profilesAsEnum
        this.aggregatedJob = expandedJob.aggregatedJob
        this.isAts = expandedJob.isAts
    }

    /**
     * Compares content fields only; hasQuestion, aggregatedJob and isAts are left out, so two ads
     * that differ in just those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val jobAd = other as JobAd
        return isVisualized == jobAd.isVisualized &&
                id == jobAd.id &&
                title == jobAd.title &&
                status == jobAd.status &&
                activities == jobAd.activities &&
                period == jobAd.period &&
                entryDate == jobAd.entryDate &&
                contractingModels == jobAd.contractingModels &&
                salary == jobAd.salary &&
                benefits == jobAd.benefits &&
                positions == jobAd.positions &&
                hirer == jobAd.hirer &&
                role == jobAd.role &&
                requirements == jobAd.requirements &&
                questions == jobAd.questions &&
                disabilities == jobAd.disabilities &&
                profiles?.equals(jobAd.profiles) ?: false
    }

    /**
     * Null whenever there is no aggregatedJob.
     */
    val aggregateJobLink: String? get() = this.aggregatedJob?.applyUrl

    /**
     * False when there is no aggregatedJob or when its flag is false.
     */
    val isAggregateJob: Boolean get() = this.aggregatedJob?.isAggregatedJob ?: false

    companion object {
        @JvmField
        var MOCK_ID: Long = 123
    }
}
