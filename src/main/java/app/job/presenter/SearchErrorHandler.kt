/*
 * On any failure of the filter data load, runs JobFilterTask code 2 on the presenter and drops the
 * error.
 */
package app.job.presenter

class SearchErrorHandler(val action: JobFilterPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        action.runGuarded(JobFilterTask(action, 2))
    }
}
