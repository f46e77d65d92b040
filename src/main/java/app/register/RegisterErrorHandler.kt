/*
 * On any error, runs RegisterSuccessRunnable with type 1 through the presenter's runGuarded.
 */
package app.register

class RegisterErrorHandler(
    private val presenter: RegisterSuccessPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.runGuarded(RegisterSuccessRunnable(presenter, 1))
    }
}
