package app.user.presenter

class DeleteErrorHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val e = data as Throwable
        // Delete failure uses index 1: refresh host, then show saved.
        presenter.runGuarded(TransactionAction(presenter, 1))

    }

}
