/*
 * Wraps a Kotlin function so it can serve as an RxJava Consumer, a Play services task
 * OnSuccessListener or an RxJava Function. onSuccess and accept forward the value unchanged,
 * whatever kind is. apply forwards the value and casts the result to ActiveReturningUserBFF.
 */
package app.callbacks

import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF

class ScopedHandler(private val kind: Int, handlerFunction: Function1<*, Any?>) :
    io.reactivex.functions.Consumer<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?>, io.reactivex.functions.Function<Any, ActiveReturningUserBFF> {
    // Handlers of any parameter type are taken; each is handed the value it was registered for.
    @Suppress("UNCHECKED_CAST")
    val handler = handlerFunction as (Any?) -> Any?
    override fun onSuccess(value: Any?) {
        handler(value)
    }

    override fun accept(t: Any?) {
        when (kind) {
            0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                handler(t)
            }
            else -> {
                handler(t)
            }
        }
    }

    override fun apply(value: Any): ActiveReturningUserBFF {
        // A null or differently typed result throws at this cast.
        return handler(value) as ActiveReturningUserBFF
    }
}
