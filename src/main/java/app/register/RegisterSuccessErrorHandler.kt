package app.register

class RegisterSuccessErrorHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The error is not inspected, so every failure takes the same OnErrorAction path.
        presenter.runGuarded(
            OnErrorAction(presenter, 1)
        )
    }
}
