/*
 * Describes the second account-creation step's analytics data, using PageView2 for page views.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its JSON key is absent.
 */
data class CreateAccountStep2(
    @SerializedName("page_views")
    val pageView: PageView2?,
    @SerializedName("elements")
    val elements: CreateAccountStep2Elements?
)
