/*
 * Gson-mapped request body naming one term, its integer version, and the action string applied to
 * it.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

data class AcceptedTermPayload(
    @field:SerializedName("termId")
    val termId: String,
    @field:SerializedName("termVersion")
    val termVersion: Int,
    @field:SerializedName("action")
    val action: String,
)
