/*
 * Holds a user's curriculum and professional flag, plus a salary range that can be set after
 * construction.
 */
package app.profile.model

import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.user.domain.Curriculum

data class UserProfileInfo(
    val curriculum: Curriculum,
    val isUserProfileProfessional: Boolean,
    var salaryRange: SalaryRange? = null
) {
    /** The same as isUserProfileProfessional. */
    val isProfessional: Boolean
        get() = isUserProfileProfessional
}
