package app.errors

import io.reactivex.functions.Consumer

/** Hands a request's error to a Kotlin handler of any parameter type; kind tells its callers' uses apart. */
class ErrorDispatcher(val kind: Int, handler: Function1<*, Any?>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val action = handler as (Any?) -> Any?

    override fun accept(error: Any?) {
        action(error)
    }
}
