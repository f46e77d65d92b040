package app.callbacks

import com.melratra.app.feature.messages.domain.TransactionalChat

class ConsumerDispatcher(val selector: Int, handler: Function1<*, Any?>) : io.reactivex.functions.Consumer<Any>, com.google.android.gms.tasks.OnSuccessListener<Any>, io.reactivex.functions.Function<Any, Any> {
    // Handlers of any parameter type are taken; each is handed the item it was registered for.
    @Suppress("UNCHECKED_CAST")
    val action = handler as (Any) -> Any

    /**
     * Every selector calls action with the item directly.
     */
    override fun accept(item: Any) {
        when (selector) {
            0 -> action(item)
            2 -> action(item)
            3 -> action(item)
            4 -> action(item)
            5 -> action(item)
            6 -> action(item)
            7 -> action(item)
            8 -> action(item)
            9 -> action(item)
            11 -> action(item)
            12 -> action(item)
            13 -> action(item)
            14 -> action(item)
            15 -> action(item)
            16 -> action(item)
            17 -> action(item)
            18 -> action(item)
            19 -> action(item)
            20 -> action(item)
            21 -> action(item)
            22 -> action(item)
            24 -> action(item)
            25 -> action(item)
            26 -> action(item)
            27 -> action(item)
            else -> action(item)
        }
    }

    /**
     * Selector 10 expects a io.reactivex.SingleSource result and any other selector a TransactionalChat. A wrong type
     * throws ClassCastException.
     */
    override fun apply(t: Any): Any = when {
        selector == 10 -> action(t) as io.reactivex.SingleSource<*>
        else -> action(t) as TransactionalChat
    }

    /**
     * Both branches pass the value to action unchanged.
     */
    override fun onSuccess(value: Any) {
        when (selector) {
            1 -> action(value)
            else -> action(value)
        }
    }
}
