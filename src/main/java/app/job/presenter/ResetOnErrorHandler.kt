/*
 * Error callback that drops the throwable and posts JobSearchViewTask with code 2 on
 * JobSearchPresenter2.
 */
package app.job.presenter

class ResetOnErrorHandler(val presenter: JobSearchPresenter2) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        this.presenter.post(JobSearchViewTask(this.presenter, 2))
    }

}
