/*
 * Error callback for JobDetailPresenter: queues action task 3, then calls onLoadError with
 * progress unavailable.
 */
package app.job.presenter

class ErrorBookmarkHandler(private val receiver: JobDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.runGuarded(JobDetailActionTask(receiver, 3))
        receiver.onLoadError(e, false)
    }
}
