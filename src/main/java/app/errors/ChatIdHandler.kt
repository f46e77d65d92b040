package app.errors

import io.reactivex.functions.Action

class ChatIdHandler(
    private val presenter: MessagesPresenter
) : (Number) -> Unit {

    /**
     * Any Number is accepted. toLong() truncates fractions, so 2.7 becomes 2 and 0.5 becomes 0.
     */
    override fun invoke(it: Number) {
        val totalMessage = it.toLong()
        // Zero and negative totals both show the empty state.
        if (totalMessage > 0) {
            presenter.runGuarded(Action { presenter.view?.showMessages() })
        } else {
            presenter.showEmptyState()
        }
    }
}
