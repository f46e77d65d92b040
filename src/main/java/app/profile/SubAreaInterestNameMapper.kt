/*
 * Maps a sub-area interest to its details name, returning an empty string when the interest, its
 * details or the name is null.
 */
package app.profile

import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest

object SubAreaInterestNameMapper : (ProfessionalSubAreaInterest?) -> String {
    override fun invoke(input: ProfessionalSubAreaInterest?): String =
        input?.details?.name ?: ""
}
