package app.callbacks

/**
 * Wraps a Kotlin function as an RxJava Consumer (the result is dropped) or Function (the result is
 * returned); the kind only tells the call sites apart.
 */
class LambdaAdapter(val kind: Int, handler: Function1<*, Any?>) :
    io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val function = handler as (Any?) -> Any?

    override fun accept(item: Any?) {
        function(item)
    }

    override fun apply(item: Any): Any = function(item) ?: Unit
}
