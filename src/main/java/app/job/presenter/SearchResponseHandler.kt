/*
 * Ignores the response body and status and runs JobSearchViewAction code 1 on the search
 * presenter.
 */
package app.job.presenter

class SearchResponseHandler(val handler: JobSearchPresenter) :

    (retrofit2.Response<*>) -> Unit {

    override fun invoke(response: retrofit2.Response<*>) {
        handler.runGuarded(JobSearchViewAction(1, handler))
    }
}
