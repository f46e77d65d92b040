/*
 * Serializable, mutable record of a registered candidate's credentials, ids, token and related
 * details. A companion factory builds the minimal form used for reactivation.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.auth.domain.Token
import com.melratra.app.feature.register.domain.upgrade.Consent
import java.io.Serializable

/**
 * Used as the default `candidateId`, so zero means no id was supplied.
 */
const val DEFAULT_CANDIDATE_ID = 0L

/**
 * Holds the data of a newly registered candidate.
 */
class CandidateRegisteredData(
    var login: String = "",
    var password: String = "",
    var candidateInfo: CandidateInfo? = null,
    var candidateId: Long = DEFAULT_CANDIDATE_ID,
    var planId: Long = 0L,
    var token: Token? = null,
    var registerPersonalData: RegisterPersonalData? = null,
    var candidateJobInfo: CandidateJobInfo? = null,
    var reactivatedUser: Boolean = false,
    var faqUrl: String = "",
    var trialDays: Int = 0,
    var endTrialDate: String = "",
    var consent: Consent? = null
) : Serializable {

    companion object {
        @JvmStatic
        fun buildDataForReactivation(
            userId: Long
        ): CandidateRegisteredData {
            // Only `candidateId` and `reactivatedUser` are set. Every other field keeps its
            // default: empty strings, nulls, zero `planId` and zero `trialDays`.
            return CandidateRegisteredData(
                candidateId = userId,
                reactivatedUser = true
            )
        }
    }
}
