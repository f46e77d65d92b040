/*
 * Error callback that passes each failure to the apply presenter's error reporter.
 */
package app.job.presenter

internal class ErrorHandler2(
    private val presenter: JobApplyPresenter,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.errorReporter.report(throwable)
    }
}
