/*
 * Reacts to any Throwable by asking the presenter to show its empty state.
 */
package app.errors

class ErrorHandler(private val callback: MessagesPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback.showEmptyState()
    }
}
