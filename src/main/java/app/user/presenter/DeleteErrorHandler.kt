package app.user.presenter

class DeleteErrorHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val e = data as Throwable
        // Index 1: refresh host, then hide progress, like the other error handlers.
        presenter.runGuarded(ViewAction(presenter, 1))

    }

}
