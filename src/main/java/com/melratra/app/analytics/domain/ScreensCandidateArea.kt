package com.melratra.app.analytics.domain

import com.google.gson.annotations.SerializedName as b_2

data class ScreensCandidateArea(
    @field:b_2("area-candidato") val candidateAreaEvents: CandidateAreaEvents?
)
