package app.profile.callbacks

import com.melratra.app.api.observable.ResultActions as ActionDispatcher

class BlockedCompanyErrorHandler(
    private val presenter: ResumeDownloadPresenter
) : (Throwable) -> Unit {
    override fun invoke(
        blockedCompanyError: Throwable
    ) {
        // Reports the failure first, then hands view action 25 to runGuarded.
        presenter.errorReporter.report(blockedCompanyError)
        presenter.runGuarded(ActionDispatcher(25, presenter))
    }
}
