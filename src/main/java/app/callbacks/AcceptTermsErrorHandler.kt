/*
 * On any error, ignores the throwable and runs ConsentActionTask variant 1 guarded.
 */
package app.callbacks

class AcceptTermsErrorHandler(
    private val presenter: LoginConsentPresenter
) : ((Throwable) -> Unit) {
    override fun invoke(dto: Throwable) {
        presenter.runGuarded(ConsentActionTask(presenter, 1))
    }
}
