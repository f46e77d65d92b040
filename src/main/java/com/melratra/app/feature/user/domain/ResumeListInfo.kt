package com.melratra.app.feature.user.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of GET resume/v1/user/resume/list: every resume of the user.
 */
data class ResumeListInfo(
    @field:b_2("curriculums") val curriculums: List<Curriculum> = emptyList()
) : Serializable
