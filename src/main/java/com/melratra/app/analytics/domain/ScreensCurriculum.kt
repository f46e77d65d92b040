/*
 * Gson holder: "curriculo" fills CurriculumEvent and "curriculo_parser" fills CurriculumParse.
 * Either one may be null.
 */
package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName

data class ScreensCurriculum(
    @field:SerializedName("curriculo") val curriculum: CurriculumEvent?,
    @field:SerializedName("curriculo_parser") val curriculumParse: CurriculumParse?
)
