/*
 * Turns answered JobAdQuestion items into question id and answer pairs for the apply request,
 * keeping the input order.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

class ApplyFormQuestion : Serializable {
    var questionId: Long? = null
    var answer: String? = null

    companion object {
        fun build(questions: List<JobAdQuestion>?): List<ApplyFormQuestion> {
            val questionsAnswer = mutableListOf<ApplyFormQuestion>()
            // Null or empty input returns an empty list, never null.
            if (!questions.isNullOrEmpty()) {
                for (question in questions) {
                    val questionAnswer = ApplyFormQuestion()
                    questionAnswer.questionId = question.questionId
                    // For OBJECTIVE questions the boolean answer is sent as text, so true becomes
                    // "Sim". Any other type sends textAnswer unchanged, which may be null.
                    if (question.type == "OBJECTIVE") {
                        questionAnswer.answer = if (question.booleanAnswer) "Sim" else "Não"
                    } else {
                        questionAnswer.answer = question.textAnswer
                    }
                    questionsAnswer.add(questionAnswer)
                }
            }
            return questionsAnswer
        }
    }
}
