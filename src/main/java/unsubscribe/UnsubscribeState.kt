package unsubscribe

/** The unsubscribe screen's two answers, bound to its buttons. */
interface UnsubscribeState {
    /** The user gave up cancelling. */
    fun cancel()

    /** The user confirmed the cancellation. */
    fun onConfirmCancel()
}
