/*
 * Error callback that reports the throwable through the presenter's logger, then queues reset task
 * 1.
 */
package app.job.presenter

class ThrowableReporter(private val presenter: JobSuggestionPresenter) : (Throwable) -> Unit {
    override fun invoke(tw: Throwable) {
        val logger = presenter.logger.value
        logger.report(tw)
        presenter.runGuarded(ResetTask(presenter, 1))
    }
}
