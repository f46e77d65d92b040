/*
 * Error callback for LoginByCodePresenter: it drops the throwable and hands a LoginErrorConsumer
 * to runGuarded.
 */
package app.callbacks

class LoginByCodeErrorFunction(private val presenter: LoginByCodePresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(LoginErrorConsumer(presenter))
    }
}
