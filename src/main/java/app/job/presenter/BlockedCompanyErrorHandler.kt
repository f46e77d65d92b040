/*
 * Error callback for a JobApplyPresenter request: it reports the throwable, then hands
 * ActionDispatcher2(9, presenter) to runGuarded.
 */
package app.job.presenter

import com.melratra.app.api.observable.ActionDispatcher2
import r9.ErrorReporter

class BlockedCompanyErrorHandler(private val presenter: JobApplyPresenter) :
        Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.errorReporter.report(throwable)
        presenter.runGuarded(ActionDispatcher2(9, presenter))
    }
}
