/*
 * Predicate that is true only when a ProfileName's id is non-null and equals profileId; a null id
 * gives false.
 */
package app.profile.callbacks

import com.melratra.app.feature.user.domain.ProfileName

class ProfileIdMatcher(
    private val profileId: Long
) : kotlin.jvm.functions.Function1<ProfileName, kotlin.Boolean> {
    override fun invoke(
        profileName: ProfileName
    ): kotlin.Boolean {
        return profileName.id?.let { profileId == it } ?: false
    }
}
