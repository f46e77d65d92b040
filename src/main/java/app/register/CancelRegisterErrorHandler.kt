/*
 * Shows the generic error on the cancel-registration screen for any failure, and does nothing when
 * no view is attached.
 */
package app.register

import com.melratra.app.feature.register.view.CancelRegisterActivity

internal class CancelRegisterErrorHandler(
    private val presenter: CancelRegisterPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        (presenter.view as CancelRegisterActivity?)?.showGenericErrorMessage()
    }
}
