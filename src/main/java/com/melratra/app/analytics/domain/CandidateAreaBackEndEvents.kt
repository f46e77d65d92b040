package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both maps are nullable without defaults, so each must be passed, possibly null.
 */
data class CandidateAreaBackEndEvents (
    @field:b_2("resume_create_successs") val resumeCreateSuccess: Map<String, String>?,
    @field:b_2("apply_succes") val applySuccess: Map<String, String>?
)
