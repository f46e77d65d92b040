/*
 * Does the same index-switched forwarding as ConsumerDispatcherAlt for RxJava, and can also be
 * used as a ValueObserver.
 */
package app.callbacks2

import io.reactivex.functions.Consumer
import app.ui.list.ValueObserver
import app.push.PushTokenRegistrar

class ForwardingConsumer(
    private val index: Int,
    private val callback: (Any?) -> Unit
) : Consumer<Any?>, ValueObserver {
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

    /**
     * Unlike accept, this path ignores the index and never touches PushTokenRegistrar.
     */
    override fun onNext(value: Any?) {
        callback(value)
    }
}
