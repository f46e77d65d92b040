/*
 * Holds the criteria for one job search: a required role plus optional locations, salary range,
 * area, level, segment, branch, sort order and work-model selections. Most properties are var, so
 * callers can adjust a single instance in place. Equality and hashing rest on role alone, so sets
 * or map keys treat two filters with the same role but different criteria as one entry.
 */
package com.melratra.app.feature.job.domain

import app.curriculum.CompanyBranchItem
import app.network.receiver.PersistedKey
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import java.io.Serializable

data class JobSearchFilter @JvmOverloads constructor(
    val role: String,
    var locations: List<Location>? = emptyList(),
    var salary: SalaryRange? = null,
    var allowNotInformed: Boolean = true,
    var filterPpd: List<PersistedKey>? = emptyList(),
    var professionalAreasId: List<Long>? = emptyList(),
    var hierarchicalLevelsId: List<Long>? = emptyList(),
    var segmentArea: List<Long>? = emptyList(),
    var professionalAreasSelected: List<ProfessionalSubAreaInterest> = emptyList(),
    var hierarchicalLevelSelected: List<HierarchicalLevelInterest> = emptyList(),
    var companyBranchInterestList: List<CompanyBranchItem> = emptyList(),
    var roleId: Long? = 0,
    var order: String? = null,
    val excludeAggregator: Boolean = false,
    val workModel: List<WorkModel> = emptyList()
):  Serializable {
    /**
     * A null list and an empty list both give false.
     */
    fun hasFilterPpd(): Boolean = filterPpd?.isNotEmpty() ?: false

    // Two filters are considered equal when they search for the same role
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobSearchFilter) return false

        if (role != other.role) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only role so that it stays consistent with equals; changing either one means
        // changing both.
        return role.hashCode()
    }
}
