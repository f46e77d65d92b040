/*
 * On error, runs JobDetailViewAction code 2 first and then passes the error to onLoadError with
 * false.
 */
package app.job.presenter

class RemoveBookmarkErrorAdapter(private val action: JobDetailPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        action.runGuarded(JobDetailViewAction(action, 2))
        action.onLoadError(error, false)
    }
}
