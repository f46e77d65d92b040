/*
 * Handles any error by running SaveSearchErrorRunnable step 1 through the presenter's runGuarded.
 */
package app.job.presenter

class ErrorHandler(
    private val presenter: JobSearchPresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(SaveSearchErrorRunnable(1, presenter))
    }
}
