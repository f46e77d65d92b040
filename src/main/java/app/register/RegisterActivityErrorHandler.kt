/*
 * Shows RegisterActivity's generic error on any failure; a null view is skipped, another view type
 * makes the cast throw.
 */
package app.register

import com.melratra.app.feature.register.view.RegisterActivity

class RegisterActivityErrorHandler(
    private val presenter: RegisterPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (presenter.view as RegisterActivity?)?.showGenericErrorMessage()
    }
}
