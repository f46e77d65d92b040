/*
 * RxJava consumer that hands every value to one callback; the index only picks a branch, and both
 * branches forward the value once.
 */
package app.callbacks2

import app.push.PushTokenRegistrar
import io.reactivex.functions.Consumer

class ConsumerDispatcherAlt(
    private val index: Int,
    private val callback: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Indexes 0 to 5 forward directly; any other index, negative ones included, touches
        // PushTokenRegistrar first.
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
