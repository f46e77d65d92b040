/*
 * Handles an error by reporting it to the presenter's lazily fetched error reporter, then running
 * DispatchCallback step 8 through runGuarded.
 */
package app.job.presenter

import com.melratra.app.api.observable.DispatchCallback

class ErrorLogHandler2(
    private val presenter: CityRegionFilterPresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val errorReporter = presenter.errorReporter.value
        errorReporter.report(throwable)
        presenter.runGuarded(DispatchCallback(8, presenter))
    }
}
