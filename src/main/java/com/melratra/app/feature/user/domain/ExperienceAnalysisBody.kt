package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as JsonKey
import json.OptionalField as NullableField

class ExperienceAnalysisBody(
    role: String,
    description: String,
    dateInit: String?,
    dateEnd: String?,
    userId: String,
) {
    @field:JsonKey("role")
    var role: String = role

    @field:JsonKey("description")
    var description: String = description

    /**
     * The constructor's userId is sent under the key "user".
     */
    @field:JsonKey("user")
    var user: String = userId

    /**
     * Null dates stay null. A date shorter than three characters makes substring throw, and a
     * ten-character date keeps its first seven.
     */
    @field:JsonKey("start_date")
    @field:NullableField
    var startDate: String? = getDateSubString(dateInit)

    @field:JsonKey("end_date")
    @field:NullableField
    var endDate: String? = getDateSubString(dateEnd)

    // Drops the last three characters of the date string.
    private fun getDateSubString(date: String?): String? =
        date?.run { substring(0, this.length - 3) }
}
