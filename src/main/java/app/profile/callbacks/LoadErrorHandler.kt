/*
 * On a load failure, reports the error, clears salary descriptions, sets hasError and calls
 * refreshView to show the error.
 */
package app.profile.callbacks

class LoadErrorHandler(
    private val presenter: ResumeDownloadPresenter
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(
        throwable: Throwable
    ) {
        presenter.errorReporter.report(throwable)
        presenter.salaryRangeDescriptions = null
        presenter.hasError = true
        presenter.refreshView()
    }
}
