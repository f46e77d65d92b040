package com.melratra.app.analytics.domain

import serialization.JsonKey

/**
 * Both fields are nullable, so callers must handle either one being absent.
 */
data class CreateAccountStep1(
    @JsonKey("page_views")
    val pageView: PageView?,
    @JsonKey("elements")
    val elements: CreateAccountStep1Elements?
)
