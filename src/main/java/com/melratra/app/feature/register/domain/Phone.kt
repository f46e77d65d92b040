package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Immutable, and every field is required, unlike PhonePayload, whose fields default to empty
 * strings.
 */
data class Phone(
    @b_2("ddd") val ddd: String,
    @b_2("number") val number: String,
    @b_2("type") val type: String
)
