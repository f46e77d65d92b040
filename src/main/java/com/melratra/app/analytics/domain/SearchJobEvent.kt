/*
 * Holds the Gson-parsed "elements" object as JobSearchElements, which is null when the key is
 * absent.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class SearchJobEvent constructor(
    @SerializedName(value = "elements")
    val elements: JobSearchElements?
)
