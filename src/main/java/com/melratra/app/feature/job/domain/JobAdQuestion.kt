package com.melratra.app.feature.job.domain

import java.io.Serializable
import app.image.request.TextUtils2
import com.google.gson.annotations.SerializedName

class JobAdQuestion : Serializable {
    var question: String? = null

    @SerializedName("question_id")
    var questionId: Long? = null
        private set

    var textAnswer: String? = null

    var booleanAnswer = false
    var type: String? = null

    /** The picked alternative of an OBJECTIVE question: 0 is "yes", 1 is "no" (sent as booleanAnswer). */
    var alternativeAnswerIndex: Int
        get() = if (booleanAnswer) 0 else 1
        set(value) {
            booleanAnswer = value == 0
        }

    /** The label of the picked alternative, as shown. */
    @Transient
    var alternativeAnswerType: String? = null

    /**
     * Only STATEMENT questions can fail, and only with a blank textAnswer. OBJECTIVE questions
     * never report an error here.
     */
    fun hasError(): Boolean = DISSERTATIVE == type && TextUtils2.isBlank(textAnswer)

    companion object {
        // The constant names differ from the wire values they hold.
        const val DISSERTATIVE = "STATEMENT"
        const val ALTERNATIVE = "OBJECTIVE"
    }
}
