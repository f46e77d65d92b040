/*
 * Sets up the interest edition presenter from three loaded results: the editable profile, the
 * config and the initial profile. It first marks a first curriculum or restores the matching
 * resume profile, then selects resume profiles. Next it either fetches roles for a valid initial
 * role or finishes at once, and it always selects the salary range last.
 */
package app.profile.callbacks

import app.callbacks2.ForwardingConsumer
import app.returninguser.terms.CallbackAdapter
import com.melratra.app.feature.config.domain.Config
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.user.domain.InitialProfileResponse
import com.melratra.app.feature.user.domain.UserProfileForEditResponse

class ProfileInitializer(
    private val presenter: InterestEditionPresenter
) : kotlin.jvm.functions.Function3<UserProfileForEditResponse, Config, InitialProfileResponse, kotlin.Unit> {
    override fun invoke(
        userProfileForEditResponse: UserProfileForEditResponse,
        config: Config,
        initialProfileResponse: InitialProfileResponse
    ) {
        val profileId = userProfileForEditResponse.data?.profileId
        // No stored profile id means a first curriculum, so the professional view and save state
        // refresh and the success action runs.
        if (profileId == null) {
            presenter.isFirstCurriculum = true
            presenter.refreshProfessionalView(true)
            presenter.refreshSaveState()
            presenter.runGuarded(OnSuccessAction(presenter, 2))
        } else {
            val profileNames = config.profileNames
            val matchedProfile = profileNames?.firstOrNull { it.id?.let { id ->
                profileId == id
            } ?: false }
            presenter.setResumeProfile(matchedProfile, false)
        }
        val profileNames2 = config.profileNames
        presenter.selectResumeProfile(profileNames2)
        val role = initialProfileResponse.role
        // A role counts only with a non-blank name and an id of zero or more; otherwise success
        // runs at once without fetching roles.
        if (role?.name?.isNotBlank() == true && role.id >= 0) {
            val roleId = role.id.toLong()
            presenter.setGoal(role.id, role.name)
            presenter.subscribeMaybe(presenter.jobRepository.value.fetchRoles(role.name), ForwardingConsumer(4) { RoleLoadedHandler(presenter, roleId)(it as List<Role>) }, CallbackAdapter(11) { DefaultProfileNameHandler(presenter)(it as Throwable) })
        } else {
            presenter.runGuarded(OnSuccessAction(presenter, 2))
            presenter.refreshSaveState()
        }
        presenter.selectSalaryRange(config.salaryRanges, initialProfileResponse.salary?.id)
    }
}
