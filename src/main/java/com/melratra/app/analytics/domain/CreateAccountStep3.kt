/*
 * Describes the third account-creation step's analytics data, using PageView3 for page views.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its JSON key is absent.
 */
data class CreateAccountStep3(
    @SerializedName("page_views")
    val pageView: PageView3?,
    @SerializedName("elements")
    val elements: CreateAccountStep3Elements?
)
