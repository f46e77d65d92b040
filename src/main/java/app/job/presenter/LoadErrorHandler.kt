/*
 * On any search load error, runs JobSearchOrderRunnable code 1 through the presenter and discards
 * the error.
 */
package app.job.presenter

class LoadErrorHandler(val action: JobSearchPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        action.runGuarded(JobSearchOrderRunnable(1, action))
    }
}
