package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's resumes (resume/v1/user/resume/list). */
data class ResumeListInfo(
    @field:SerializedName("curriculums") val curriculums: List<Curriculum> = emptyList()
) : Serializable
