package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.JobSearchFilter

/** The searches saved on the device (the filter screen's list), read and changed through the store. */
class JobSearchFilterRepository {

    fun getSearchFilters(): MutableList<JobSearchFilter> = loadSearches()

    fun loadSearches(): MutableList<JobSearchFilter> = com.melratra.app.feature.job.repository.loadSearches()

    companion object {
        fun removeSearch(jobSearchFilter: JobSearchFilter) =
            com.melratra.app.feature.job.repository.removeSearch(jobSearchFilter)
    }
}

/** The same store under the names the saved-search handlers and the search screen use. */
typealias JobSearchRepository = JobSearchFilterRepository

typealias SavedSearchRepository = JobSearchFilterRepository
