package app.register

class RegisterSuccessErrorHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The error is not inspected, so every failure shows the same generic error.
        presenter.runGuarded(
            RegisterSuccessRunnable(presenter, 1)
        )
    }
}
