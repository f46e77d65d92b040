/*
 * Reports a Throwable through the presenter's second dependency cast to ErrorReporter, then runs
 * CityFilterTask 1 guarded.
 */
package app.job.presenter

import app.errors.ErrorReporter

class ThrowableHandler(private val presenter: CityRegionFilterPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (presenter.secondDependency.value as ErrorReporter).report(throwable)
        presenter.runGuarded(CityFilterTask(presenter, 1))
    }

}
