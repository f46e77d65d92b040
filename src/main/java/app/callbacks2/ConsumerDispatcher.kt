package app.callbacks2

import app.push.PushTokenRegistrar
import io.reactivex.functions.Consumer

class ConsumerDispatcher(
    private val index: Int,
    private val callback: (Any?) -> Unit
) : Consumer<Any?> {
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
