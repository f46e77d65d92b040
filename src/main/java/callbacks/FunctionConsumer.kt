package callbacks

import io.reactivex.functions.Consumer

/** A Consumer that hands each value to a Kotlin function; kind tells its callers' uses apart. */
class FunctionConsumer(val kind: Int, private val block: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        block(value)
    }
}
