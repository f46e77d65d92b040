/*
 * Mutable holder that gathers a candidate's payload, location, role, salary range and working
 * status. Every field stays null until it is set.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State

class RegisterCandidate {

    var candidateData: CandidatePayloadBFF? = null
    var state: State? = null
    var city: City? = null
    var role: Role? = null
    var salary: SalaryRange? = null
    var currentlyWorking: Boolean? = null
}
