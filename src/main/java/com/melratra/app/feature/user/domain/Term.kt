/*
 * Pairs a term's string id with a mutable name, mapped by Gson and Serializable.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Term(
    @SerializedName("id") val id: String,
    @SerializedName("name") var name: String,
) : Serializable
