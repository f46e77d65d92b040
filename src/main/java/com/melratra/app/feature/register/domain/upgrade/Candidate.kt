/*
 * Wraps a single numeric id, which Gson writes under the key id.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Candidate(
    @SerializedName("id")
    val id: Long
)
