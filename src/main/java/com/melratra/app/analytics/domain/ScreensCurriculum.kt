package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * curriculum and curriculumParse are separate nullable entries, and either can be null alone.
 */
data class ScreensCurriculum(
    @field:b_2("curriculo") val curriculum: CurriculumEvent?,
    @field:b_2("curriculo_parser") val curriculumParse: CurriculumParse?
)
