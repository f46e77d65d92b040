/*
 * Callable object that sends every throwable to ChatPresenter.handleError for its presenter.
 */
package app.errors

class ChatErrorHandler(
    private val presenter: ChatPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ChatPresenter.handleError(presenter, throwable)
    }
}
