/*
 * Builds a Gson request body for one experience. It copies role, description and user id, and
 * trims the optional start and end dates to fields marked OptionalField.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import json.OptionalField

class ExperienceAnalysisBody(
    role: String,
    description: String,
    dateInit: String?,
    dateEnd: String?,
    userId: String,
) {
    @field:SerializedName("role")
    var role: String = role

    @field:SerializedName("description")
    var description: String = description

    @field:SerializedName("user")
    var user: String = userId

    /**
     * Trims the last three characters, so "2023-05-01" becomes "2023-05". A null date stays null,
     * and a string shorter than three characters throws.
     */
    @field:SerializedName("start_date")
    @field:OptionalField
    var startDate: String? = getDateSubString(dateInit)

    @field:SerializedName("end_date")
    @field:OptionalField
    var endDate: String? = getDateSubString(dateEnd)

    // Drops the last three characters of the date string.
    private fun getDateSubString(date: String?): String? =
        date?.run { substring(0, this.length - 3) }
}
