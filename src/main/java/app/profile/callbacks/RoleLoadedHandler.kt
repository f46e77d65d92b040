/*
 * Forwards the fetched roles, with the roleId captured at construction, to
 * InterestEditionPresenter.selectRoleProfile for this presenter.
 */
package app.profile.callbacks

import com.melratra.app.feature.job.domain.Role

class RoleLoadedHandler(
    private val presenter: InterestEditionPresenter,
    private val roleId: Long
) : kotlin.jvm.functions.Function1<List<Role>, kotlin.Unit> {
    override fun invoke(
        roles: List<Role>
    ) {
        InterestEditionPresenter.selectRoleProfile(presenter, roles, roleId)
    }
}
