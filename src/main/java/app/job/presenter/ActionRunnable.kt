/*
 * Rx completion action that refreshes the host view, and first hides the progress indicator when
 * type is 0.
 */
package app.job.presenter

class ActionRunnable(private val type: Int, private val presenter: JobSearchPresenter) : io.reactivex.functions.Action {
    override fun run() {
        if (type == 0) {
            presenter.view?.hideProgress()
        }
        presenter.view?.refreshHost()
    }
}
