/*
 * Same routing as ChatErrorHandler: every throwable goes to ChatPresenter.handleError.
 */
package app.errors

class ChatThrowableHandler(
    private val presenter: ChatPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ChatPresenter.handleError(presenter, throwable)
    }
}
