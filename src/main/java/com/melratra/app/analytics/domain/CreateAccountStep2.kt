package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as CreateAccountStep1, but page views are typed as PageView2.
 */
data class CreateAccountStep2(
    @JsonKey("page_views")
    val pageView: PageView2?,
    @JsonKey("elements")
    val elements: CreateAccountStep2Elements?
)
