/*
 * Error callback for SavedJobsPresenter: it reports the throwable, then dismisses loading and
 * shows an error when a view is attached.
 */
package app.job.presenter

class ErrorLogHandler(val presenter: SavedJobsPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        this.presenter.errorHandler.report(throwable)
        val savedJobsView = this.presenter.view
        savedJobsView?.dismissLoading()
        val view = this.presenter.view
        view?.showError()
    }
}
