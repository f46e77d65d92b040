/*
 * On any error, resets the presenter's role profile to a ProfileName with id -1 and an empty name.
 */
package app.profile.callbacks

import com.melratra.app.feature.user.domain.ProfileName

class DefaultProfileNameHandler(
    private val presenter: InterestEditionPresenter
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(
        throwable: Throwable
    ) {
        presenter.roleProfile = ProfileName(-1L, "")
    }
}
