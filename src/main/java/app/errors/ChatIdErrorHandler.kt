package app.errors

import app.network.ScreenActions as ActionDispatcher

class ChatIdErrorHandler(
    private val presenter: MessagesPresenter
) : (Throwable) -> Unit {
    /**
     * The throwable is ignored; every failure dispatches the same action.
     */
    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(
            ActionDispatcher(
                17, presenter,
            )
        )
    }
}
