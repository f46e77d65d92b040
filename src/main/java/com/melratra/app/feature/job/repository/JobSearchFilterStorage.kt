/*
 * Keeps the saved job-search list as one JSON string in KeyValueStore under
 * "JobFilterFragment.DATA_SEARCH_LIST". loadSearches parses that string and walks each search's
 * locations. Where a location lacks a "t" type it adds one, and where a matching state lacks
 * "initials" it adds those and a "state" object. It then maps the patched array to JobSearchFilter
 * objects. removeSearch builds on loadSearches: it reloads the list, drops one filter and gives
 * the store the re-serialized list with the same key.
 */
package com.melratra.app.feature.job.repository

import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import app.di.ServiceLocator
import json.PushLogger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import app.storage.KeyValueStore
import java.util.Locale

/**
 * Removes a search from the saved list
 */
fun removeSearch(jobSearchFilter: JobSearchFilter) {
    val savedSearch = loadSearches()

    // MutableList.remove drops only the first element equal to jobSearchFilter; with no match the
    // list is unchanged but is still written back.
    savedSearch.remove(jobSearchFilter)

    val json = PushLogger.gson().toJson(savedSearch)

    ServiceLocator.get(KeyValueStore::class.java).put(json, "JobFilterFragment.DATA_SEARCH_LIST")
}

/**
 * Loads a list of saved search, filling in the type and the initials of
 * saved locations that were stored without them
 */
fun loadSearches(): MutableList<JobSearchFilter> {
    // A missing or empty stored value returns a new empty list before any parsing.
    val mSavedSearchesJson = ServiceLocator.get(KeyValueStore::class.java).get("JobFilterFragment.DATA_SEARCH_LIST") as String?

    if (mSavedSearchesJson.isNullOrEmpty()) return ArrayList()

    // asJsonArray throws if the stored JSON's top level is not an array.
    val jsonArray = Gson().fromJson(mSavedSearchesJson, JsonElement::class.java)?.asJsonArray

    jsonArray?.let { jobSearches ->
        jobSearches.forEach { element ->

            val jobSearch = element.asJsonObject

            // A search with no "locations" key gives null here, so its location loop is skipped.
            val locations = jobSearch.get("locations") as JsonArray?

            locations?.forEach { location ->
                location?.let { nonNullLocation ->
                    val mLocation = nonNullLocation.asJsonObject

                    // "t" becomes "State" only when getSampleApiState(id) returns a state whose
                    // name equals the stored name. For example, id 5 named "X" is a State if state
                    // 5 is named "X", and a City if state 5 is named otherwise or does not exist.
                    if (!mLocation.has("t")) {
                        // Any location missing "t" or "initials" must carry a numeric "id" and a
                        // string "name" for these reads.
                        val id = mLocation.get("id").asInt
                        val name = mLocation.get("name").asString

                        val mLocals = Location().getSampleApiState(id)

                        val type = if (mLocals != null && mLocals.name == name) "State" else "City"
                        mLocation.add("t", JsonPrimitive(type))
                    }

                    // Fields are added only on a name match, so a city without "initials" gets
                    // nothing and is checked again on every load.
                    if (!mLocation.has("initials")) {
                        val id = mLocation.get("id").asInt
                        val name = mLocation.get("name").asString

                        Location().getSampleApiState(id)?.let {
                            if (it.name == name) {
                                // Null initials on the matched state are stored as JSON null
                                // rather than omitted.
                                val initials = Location().getSampleApiState(id)!!.initials
                                mLocation.add(
                                    "initials",
                                    if (initials == null) JsonNull.INSTANCE else JsonPrimitive(initials)
                                )
                                val gson = PushLogger.gson()
                                val state: State? = Location().getSampleApiState(id)
                                // The key lowercases to "state" and receives the whole State
                                // serialized with PushLogger's Gson.
                                mLocation.add(
                                    "State".lowercase(Locale.getDefault()),
                                    if (state == null) JsonNull.INSTANCE else gson.toJsonTree(state, state.javaClass)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The patched tree is re-serialized and mapped to filters; if the array is null, an empty
    // string is passed instead.
    return PushLogger.fromJsonList(JobSearchFilter::class.java, jsonArray?.toString().orEmpty())
}
