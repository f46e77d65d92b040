package app.errors

import app.home.HomeLocationTask
import app.startup.ListenerAdapter

class ChatIdHandler(
    private val presenter: MessagesPresenter
) : (Number) -> Unit {

    /**
     * Any Number is accepted. toLong() truncates fractions, so 2.7 becomes 2 and 0.5 becomes 0.
     */
    override fun invoke(it: Number) {
        val totalMessage = it.toLong()
        // Zero and negative totals both take the ListenerAdapter branch.
        if (totalMessage > 0) {
            presenter.runGuarded(
                body = HomeLocationTask(
                    totalMessages = totalMessage,
                    presenter = presenter
                )
            )
        } else {
            presenter.runGuarded(
                body = ListenerAdapter(
                    bodyModel = presenter
                )
            )
        }
    }
}
