package usecase

/** An Rx Consumer for a use case's result, handed to its function; kind only tells the call sites apart. */
class ResultConsumer(val kind: Int, private val block: (Any) -> Unit) : io.reactivex.functions.Consumer<Any> {
    override fun accept(result: Any) {
        block(result)
    }
}
