/*
 * Whenever an error arrives, posts JobSearchViewTask with code 2 on JobSearchPresenter2,
 * discarding the throwable itself.
 */
package app.job.presenter

class RetryOnErrorHandler(val presenter: JobSearchPresenter2) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        this.presenter.post(JobSearchViewTask(this.presenter, 2))
    }

}
