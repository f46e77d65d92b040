package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * objectType defaults to "credit_card"; the card fields go under the "object" key.
 */
data class Source(
    @JsonKey("object_type")
    val objectType: String = "credit_card",
    @JsonKey("object")
    val paymentObject: Object
)
