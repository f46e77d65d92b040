package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are nullable, so callers must handle either one being absent.
 */
data class CreateAccountStep1(
    @JsonKey("page_views")
    val pageView: PageView?,
    @JsonKey("elements")
    val elements: CreateAccountStep1Elements?
)
