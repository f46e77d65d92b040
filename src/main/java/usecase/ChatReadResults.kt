package usecase

import app.callback.BasePresenter

/** A chat was marked read on the server: the screen already shows its messages, so nothing more is done. */
object ChatReadSuccess : (Any) -> Unit {
    override fun invoke(response: Any) = Unit
}

/** Marking a chat read failed: the failure is reported; the conversation stays usable. */
object ChatReadError : (Any) -> Unit {
    override fun invoke(error: Any) {
        if (error is Throwable) BasePresenter.logError(error)
    }
}

/** A conversation's messages were marked read on the server: nothing more is done. */
object MessagesReadSuccess : (Any) -> Unit {
    override fun invoke(response: Any) = Unit
}

/** Marking a conversation's messages read failed: the failure is reported. */
object MessagesReadError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BasePresenter.logError(error)
    }
}
