/*
 * Error callback that passes each throwable to BasePresenter.logError and does nothing else.
 */
package app.job.presenter

import app.callback.BasePresenter

class ErrorLoggerHandler(private val presenter: JobSuggestionPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BasePresenter.logError(throwable)
    }
}
