/*
 * Gson model of two nullable string maps; each JSON key must match its annotation letter for
 * letter.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class CandidateAreaBackEndEvents (
    @field:SerializedName("resume_create_successs") val resumeCreateSuccess: Map<String, String>?,
    @field:SerializedName("apply_succes") val applySuccess: Map<String, String>?
)
