package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Display switches of a resume: showSalaryRange is 1 to show the salary range, 0 to hide it.
 */
data class ResumeControl(
    @field:SerializedName("showSalaryRange") val showSalaryRange: Long? = 0
) : Serializable
