/*
 * On any failure, ignores the throwable and runs DispatchCallback code 23 for the
 * ResumeDownloadPresenter.
 */
package app.profile.callbacks

import com.melratra.app.api.observable.DispatchCallback

class SubmitErrorHandler(private val presenter: ResumeDownloadPresenter) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(DispatchCallback(23, presenter))
    }
}
