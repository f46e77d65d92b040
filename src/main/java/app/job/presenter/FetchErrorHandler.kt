/*
 * Error callback that ignores the throwable and posts SaveSearchErrorRunnable with code 0 on the
 * JobApplyFragmentPresenter.
 */
package app.job.presenter

class FetchErrorHandler(val presenter: JobApplyFragmentPresenter) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        this.presenter.post(SaveSearchErrorRunnable(0, this.presenter))
    }

}
