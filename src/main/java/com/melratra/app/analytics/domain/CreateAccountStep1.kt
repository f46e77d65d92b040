/*
 * Describes the first account-creation step's analytics data, read by Gson.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "page_views" and "elements" fill these fields, and either may be null.
 */
data class CreateAccountStep1(
    @SerializedName("page_views")
    val pageView: PageView?,
    @SerializedName("elements")
    val elements: CreateAccountStep1Elements?
)
