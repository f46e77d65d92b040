/*
 * Wraps one untyped handler so it can serve as either an RxJava Consumer or Function, with the
 * integer kind choosing the branch.
 */
package app.returninguser.terms

import app.push.PushTokenRegistrar
import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF
import com.melratra.app.feature.user.domain.TermResponseBff
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class CallbackAdapter(
    private val kind: Int,
    handler: Function1<*, Any?>,
) : Consumer<Any>, Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    private val callback = handler as (Any?) -> Any?

    override fun accept(value: Any) {
        when (kind) {
            0, in 2..12 -> callback(value)
            14 -> callback(value)
            else -> { PushTokenRegistrar; callback(value) }
        }
    }

    override fun apply(value: Any): Any =
        when (kind) {
            1 -> callback(value) as ReturningUserBFF
            else -> callback(value) as TermResponseBff
        }
}
