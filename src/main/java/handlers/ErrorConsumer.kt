package handlers

/** An Rx error Consumer that hands the failure to its function; kind only tells the call sites apart. */
class ErrorConsumer(val kind: Int, private val block: (Throwable) -> Unit) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        block(error)
    }
}
