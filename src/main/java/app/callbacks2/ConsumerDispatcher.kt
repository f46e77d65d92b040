package app.callbacks2

import app.push.PushTokenRegistrar
import io.reactivex.functions.Consumer

class ConsumerDispatcher(
    private val index: Int,
    handler: Function1<*, Unit>
) : Consumer<Any?> {
    // Handlers of any parameter type are taken; each is handed the value it was registered for.
    @Suppress("UNCHECKED_CAST")
    private val callback = handler as (Any?) -> Unit

    /**
     * The value always reaches the callback unchanged; index only decides whether
     * PushTokenRegistrar is referenced first.
     */
    override fun accept(value: Any?) {
        when (index) {
            0, 1, 2, 3, 4, 5 -> callback(value)
            else -> {
                // loads the registrar object before forwarding
                PushTokenRegistrar
                callback(value)
            }
        }
    }
}
