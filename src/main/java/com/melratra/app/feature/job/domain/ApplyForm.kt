/*
 * Builds the apply request body from a curriculum, the answered ad questions and an optional form,
 * with Gson naming each field.
 */
package com.melratra.app.feature.job.domain

import com.melratra.app.feature.user.domain.Curriculum
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import json.OptionalField

class ApplyForm(
    questions: List<JobAdQuestion>?,
    item: Curriculum,
    zentaLixForm: ZentaLixForm? = null
) : Serializable {
    @SerializedName("resumeId")
    val resumeId = item.resumeId.toLong()

    @SerializedName("questionnaireAnswers")
    val questionnaireAnswers = ApplyFormQuestion.build(questions)

    @SerializedName("zentaLix")
    @OptionalField
    val zentaLix = zentaLixForm
}
