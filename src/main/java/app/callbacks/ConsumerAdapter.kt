/*
 * Adapts a single handler of any parameter type to RxJava's Consumer and Function. accept passes
 * each item to the handler unchanged, whatever the selector, and discards the result. apply uses
 * the selector only to pick the type the handler's result is cast to. A result of the wrong type,
 * or null, throws ClassCastException.
 */
package app.callbacks

import app.api.EmptyResponse
import com.melratra.app.feature.safebox.domain.AuthorizationResponse

/**
 * In accept, every selector calls action directly.
 */
class ConsumerAdapter(val selector: Int, handler: Function1<*, Any?>) : io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Function<Any, Any> {
    // Handlers of any parameter type are taken; each is handed the item it was registered for.
    @Suppress("UNCHECKED_CAST")
    val action = handler as (Any) -> Any

    override fun accept(item: Any) {
        when (selector) {
            // Selector 18 has no case of its own and reaches else, which does the same.
            0 -> action(item)
            1 -> action(item)
            2 -> action(item)
            3 -> action(item)
            4 -> action(item)
            5 -> action(item)
            6 -> action(item)
            7 -> action(item)
            8 -> action(item)
            9 -> action(item)
            10 -> action(item)
            11 -> action(item)
            12 -> action(item)
            13 -> action(item)
            14 -> action(item)
            15 -> action(item)
            16 -> action(item)
            17 -> action(item)
            19 -> action(item)
            20 -> action(item)
            21 -> action(item)
            22 -> action(item)
            23 -> action(item)
            24 -> action(item)
            25 -> action(item)
            26 -> action(item)
            27 -> action(item)
            else -> action(item)
        }
    }

    /**
     * Selector 18 casts the handler's result to EmptyResponse, and every other selector casts it
     * to AuthorizationResponse.
     */
    override fun apply(t: Any): Any = when {
        selector == 18 -> action(t) as EmptyResponse
        else -> action(t) as AuthorizationResponse
    }
}
