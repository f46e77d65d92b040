package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the response's meta object; only its version is mapped.
 */
data class Meta(

    @field:JsonKey("version")
    val version: Int
)
