/*
 * Reports the throwable through the presenter's error reporter, then runs ResultActions with code
 * 25 through its runGuarded.
 */
package app.profile.callbacks

import com.melratra.app.api.observable.ResultActions

class BlockedCompanyErrorHandler(
    private val presenter: ResumeDownloadPresenter
) : (Throwable) -> Unit {
    override fun invoke(
        blockedCompanyError: Throwable
    ) {
        presenter.errorReporter.report(blockedCompanyError)
        presenter.runGuarded(ResultActions(25, presenter))
    }
}
