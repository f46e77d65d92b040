/*
 * Groups three Gson-mapped sections; the job detail section binds to the hyphenated JSON key
 * job-detail.
 */
package com.melratra.app.feature.job.domain

import com.google.gson.annotations.SerializedName

data class TalteVoHighlightDetail(
    @SerializedName("job-detail") val jobDetail: JobDetailTalteVo,
    @SerializedName("questionary") val questionary: QuestionaryTalteVo,
    @SerializedName("tour") val tour: TourTalteVo,
)
