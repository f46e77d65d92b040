/*
 * Immutable phone entry whose JSON keys match its property names through Gson annotations.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("ddd") val ddd: String,
    @SerializedName("number") val number: String,
    @SerializedName("type") val type: String
)
