package com.melratra.app.feature.job.repository

import app.di.ServiceLocator
import app.storage.KeyValueStore
import com.melratra.app.feature.job.domain.JobSearchFilter
import json.PushLogger
import java.util.Date

/** The searches saved on the device (the filter screen's list), read and changed through the store. */
class JobSearchFilterRepository {

    fun getSearchFilters(): MutableList<JobSearchFilter> = loadSearches()

    fun loadSearches(): MutableList<JobSearchFilter> = com.melratra.app.feature.job.repository.loadSearches()

    /**
     * Adds the search to the saved list, unless an equal one is already there; the first one of the
     * list also keeps the time the saved searches list counts their days from ("TIME_NOT_SYNC_JOBS").
     */
    fun saveSearch(jobSearchFilter: JobSearchFilter) {
        val savedSearches = loadSearches()
        if (savedSearches.contains(jobSearchFilter)) return
        if (savedSearches.isEmpty()) ServiceLocator.get(KeyValueStore::class.java).put(Date(), "TIME_NOT_SYNC_JOBS")
        savedSearches.add(jobSearchFilter)
        ServiceLocator.get(KeyValueStore::class.java)
            .put(PushLogger.gson().toJson(savedSearches), "JobFilterFragment.DATA_SEARCH_LIST")
    }

    companion object {
        fun removeSearch(jobSearchFilter: JobSearchFilter) =
            com.melratra.app.feature.job.repository.removeSearch(jobSearchFilter)
    }
}

/** The same store under the names the saved-search handlers and the search screen use. */
typealias JobSearchRepository = JobSearchFilterRepository

typealias SavedSearchRepository = JobSearchFilterRepository
