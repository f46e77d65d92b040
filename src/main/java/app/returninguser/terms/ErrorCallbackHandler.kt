/*
 * Shows the activity's generic error message for any failure, ignoring the throwable, and does
 * nothing if the view is not a ReturningUserActivity.
 */
package app.returninguser.terms

import com.melratra.app.feature.returninguser.view.ReturningUserActivity

class ErrorCallbackHandler(private val presenter: ReturningUserPresenter) : (Throwable) -> Unit {

    override fun invoke(returningUserThrowable: Throwable) {
        (presenter.view as? ReturningUserActivity)?.showGenericErrorMessage()
    }
}
