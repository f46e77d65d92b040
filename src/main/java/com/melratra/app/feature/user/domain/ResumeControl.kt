package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Display switches of a resume: showSalaryRange is 1 to show the salary range, 0 to hide it.
 */
data class ResumeControl(
    @field:b_2("showSalaryRange") val showSalaryRange: Long? = 0
) : Serializable
