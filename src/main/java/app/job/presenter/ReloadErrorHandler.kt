/*
 * On any error, runs JobFilterViewAction code 2 on the filter presenter without inspecting the
 * error.
 */
package app.job.presenter

class ReloadErrorHandler(val job: JobFilterPresenter) :

    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        job.runGuarded(JobFilterViewAction(job, 2))
    }
}
