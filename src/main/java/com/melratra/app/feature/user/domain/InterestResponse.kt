/*
 * Wraps an interest payload stored under the JSON key "data", and the payload may be null.
 */
package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class InterestResponse(
    @field:SerializedName("data") val data: Interest?
) : Serializable
