/*
 * Ignores its Unit input and runs SalaryTask with code 1 through the presenter's runGuarded.
 */
package app.profile.callbacks

class UnitHandler(
    private val presenter: InterestEditionPresenter
) : kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> {
    override fun invoke(
        unit: kotlin.Unit
    ) {
        presenter.runGuarded(SalaryTask(presenter, 1))
    }
}
