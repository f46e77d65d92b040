/*
 * Reports an error through the presenter's error reporter and runs JobViewRunnable step 3 through
 * runGuarded. When the search config reports the new plan, it also runs JobFilterActionRunnable
 * step 1 afterwards.
 */
package app.job.presenter

class ResumeErrorHandler(
    private val presenter: JobSearchPresenter2,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val errorReporter = presenter.errorReporter
        errorReporter.report(throwable)
        presenter.runGuarded(JobViewRunnable(presenter, 3))
        if (presenter.searchConfig.isNewMelratraPlan()) {
            presenter.runGuarded(JobFilterActionRunnable(presenter, 1))
        }
    }
}
