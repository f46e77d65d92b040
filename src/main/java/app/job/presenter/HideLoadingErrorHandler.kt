/*
 * Hides the salary range screen's loading indicator on any error, ignoring the error itself.
 */
package app.job.presenter

class HideLoadingErrorHandler(val action: SalaryRangePresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        action.view().hideLoading()
    }
}
