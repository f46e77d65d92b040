/*
 * Gson maps the JSON field "data" onto an Education object through SerializedName.
 */
package com.melratra.app.feature.user.education.domain

import com.melratra.app.feature.user.domain.Education
import com.google.gson.annotations.SerializedName

class EducationResponse(
    @SerializedName("data") val education: Education
)
