/*
 * On any error, ignores the throwable and runs LoginConsentTask variant 2 guarded.
 */
package app.callbacks

class ErrorDismissHandler(
    private val presenter: LoginConsentPresenter
) : ((Throwable) -> Unit) {
    override fun invoke(dto: Throwable) {
        presenter.runGuarded(LoginConsentTask(presenter, 2))
    }
}
