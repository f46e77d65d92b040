package app.register

internal class ConsentContentErrorHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // A failure here shows the generic error (type 1).
        presenter.runGuarded(
            RegisterSuccessRunnable(presenter, 1)
        )
    }
}
