/*
 * On any error, runs EndDateWarningTask kind 1, which refreshes the host and hides progress.
 */
package education

class EducationDeleteErrorHandler(
    val presenter: EducationPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.execute(EndDateWarningTask(presenter, 1))
    }
}
