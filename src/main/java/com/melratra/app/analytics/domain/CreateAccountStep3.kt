package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Follows the earlier steps' page_views/elements layout, with PageView3 and nullable fields.
 */
data class CreateAccountStep3(
    @JsonKey("page_views")
    val pageView: PageView3?,
    @JsonKey("elements")
    val elements: CreateAccountStep3Elements?
)
