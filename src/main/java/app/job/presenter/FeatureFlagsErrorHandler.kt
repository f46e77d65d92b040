/*
 * Error callback that reports the failure and then asks the view, through runGuarded, to show the
 * feature-flags failure state.
 */
package app.job.presenter

internal class FeatureFlagsErrorHandler(
    private val presenter: FeatureFlagsPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorReporter.report(throwable)
        presenter.runGuarded { view -> view.showFeatureFlagsFailure(false) }
    }
}
