/*
 * Holds a candidate's job choices: role, profile name, salary range and working status, each
 * optional or defaulted, and Serializable so it travels whole.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.user.domain.ProfileName
import java.io.Serializable

class CandidateJobInfo(
    var role: Role? = null,
    var profile: ProfileName? = null,
    var salaryRange: SalaryRange? = null,
    var isCurrentlyWorking: Boolean = false
) : Serializable
