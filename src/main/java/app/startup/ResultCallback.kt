package app.startup

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands each item (or, as a zipper or mapper, each value) to a Kotlin function of any parameter
 * type; kind tells its callers' uses apart.
 */
class ResultCallback(val kind: Int, handler: Function1<*, Any?>) : Consumer<Any?>, Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val action = handler as (Any?) -> Any?

    override fun accept(item: Any?) {
        action(item)
    }

    override fun apply(value: Any): Any? = action(value)
}
