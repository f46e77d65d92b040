/*
 * On any throwable, it ignores the error itself and runs a ScreenActions built with the presenter
 * through runGuarded.
 */
package app.errors

import app.network.ScreenActions

class ChatIdErrorHandler(
    private val presenter: MessagesPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(
            ScreenActions(
                17, presenter,
            )
        )
    }
}
