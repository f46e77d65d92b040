/*
 * Adapts a plain Kotlin function to RxJava's Consumer and Function interfaces by casting it to
 * take Any. accept hands each value to the handler, whatever kind is. apply also calls the
 * handler, then casts the result to BffHomeResponse when kind is 5 and to
 * ZentaLixAvailableResponse otherwise.
 */
package app.callbacks

import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import app.bff.BffHomeResponse

class ScopedActionHandler(private val kind: Int, handlerFunction: Function1<*, Any?>) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any, Any> {
    // Handlers of any parameter type are taken; each is handed the value it was registered for.
    @Suppress("UNCHECKED_CAST")
    val handler = handlerFunction as (Any?) -> Any?

    override fun accept(t: Any?) {
        // All three branches do the same thing, so kind has no effect on accept.
        when (kind) {
            2 -> {
                handler(t)
            }
            0, 1, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                handler(t)
            }
            else -> {
                handler(t)
            }
        }
    }

    override fun apply(value: Any): Any {
        when (kind) {
            5 -> {
                return handler(value) as BffHomeResponse
            }
            else -> {
                // A result of any other type throws ClassCastException at this cast, and so does a
                // null result.
                return handler(value) as ZentaLixAvailableResponse
            }
        }
    }
}
