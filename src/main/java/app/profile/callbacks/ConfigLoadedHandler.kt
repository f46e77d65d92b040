/*
 * Applies loaded startup data to the interest edition presenter: it selects the salary range and
 * resume profile from the config, runs SalaryTask 2, then selects the role profile for the goal
 * id.
 */
package app.profile.callbacks

class ConfigLoadedHandler(
    private val presenter: InterestEditionPresenter
) : kotlin.jvm.functions.Function1<InterestEditionPresenter.InterestEditionStartupData, kotlin.Unit> {
    override fun invoke(
        startupData: InterestEditionPresenter.InterestEditionStartupData
    ) {
        val config = startupData.config
        presenter.selectSalaryRange(config.salaryRanges, presenter.interest.salaryRange)
        presenter.selectResumeProfile(config.profileNames)
        presenter.runGuarded(SalaryTask(presenter, 2))
        val goalId = presenter.getGoalId()
        val roles = startupData.roles
        InterestEditionPresenter.selectRoleProfile(presenter, roles, goalId)
    }
}
