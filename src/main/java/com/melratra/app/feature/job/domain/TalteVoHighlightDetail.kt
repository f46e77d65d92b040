package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName as JsonKey

data class TalteVoHighlightDetail(
    @JsonKey("job-detail") val jobDetail: JobDetailTalteVo,
    @JsonKey("questionary") val questionary: QuestionaryTalteVo,
    @JsonKey("tour") val tour: TourTalteVo,
)
