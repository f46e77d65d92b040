/*
 * Hands a loaded item list, together with the presenter, to a TaskDispatcher that runs through the
 * presenter's runGuarded.
 */
package app.errors

import app.callbacks.TaskDispatcher

class ChatListHandler(
    private val presenter: MessagesPresenter
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        presenter.runGuarded(
            TaskDispatcher(12,
                presenter,
                items
            )
        )
    }
}
