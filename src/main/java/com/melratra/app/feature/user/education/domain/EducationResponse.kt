package com.melratra.app.feature.user.education.domain

import com.melratra.app.feature.user.domain.Education
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one Education, whose annotation names the key "data".
 */
class EducationResponse(
    @b_2("data") val education: Education
)
