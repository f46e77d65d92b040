package app.register

internal class ConsentContentErrorHandler(
    private val presenter: RegisterSuccessPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // A failure here still takes the OnSuccessAction path, with type 1.
        presenter.runGuarded(
            OnSuccessAction(presenter, 1)
        )
    }
}
