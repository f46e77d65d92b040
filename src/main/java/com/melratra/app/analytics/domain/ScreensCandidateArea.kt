package com.melratra.app.analytics.domain

import qg.b_2

data class ScreensCandidateArea(
    @field:b_2("area-candidato") val candidateAreaEvents: CandidateAreaEvents?
)
