package functions

/** An Rx Consumer that hands each value to its function; kind only tells the call sites apart. */
class LambdaConsumer(val kind: Int, private val block: (Any) -> Unit) : io.reactivex.functions.Consumer<Any> {
    override fun accept(value: Any) {
        block(value)
    }
}
